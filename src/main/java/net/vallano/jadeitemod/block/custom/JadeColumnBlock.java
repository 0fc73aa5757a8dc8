/*
 * A pillar block that joins into columns. Each state records its axis and a PART along that axis:
 * SINGLE, BOTTOM, MIDDLE or TOP, set from same-axis neighbours at either end. It also records
 * whether the block sits in a 2×2 group of parallel columns, as END_TYPE CONNECTED plus the CORNER
 * it holds. m_5573_ picks the axis on placement, and m_7417_ recomputes the state on each
 * neighbour change; both go through updateColumnState and then calculateEndConnection. After
 * placement, m_6402_ can fill a whole 2×2 layer when the column behind is already connected,
 * spending items from the main hand.
 */
package net.vallano.jadeitemod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.vallano.jadeitemod.block.state.Corner;
import net.vallano.jadeitemod.block.state.EndType;
import net.vallano.jadeitemod.block.state.Part;

public class JadeColumnBlock extends RotatedPillarBlock {

    /**
     * PART is the block's place along its own axis. END_TYPE and CORNER describe 2×2 group
     * membership, and CORNER is held at NW whenever END_TYPE is SOLO.
     */
    public static final EnumProperty<Part> PART = EnumProperty.m_61587_("part", Part.class);
    public static final EnumProperty<EndType> END_TYPE = EnumProperty.m_61587_("end_type", EndType.class);
    public static final EnumProperty<Corner> CORNER = EnumProperty.m_61587_("corner", Corner.class);

    public JadeColumnBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state matches what calculateEndConnection gives a lone block: SOLO with
        // CORNER NW.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55923_, Direction.Axis.Y)
                .m_61124_(PART, Part.SINGLE)
                .m_61124_(END_TYPE, EndType.SOLO)
                .m_61124_(CORNER, Corner.NW));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);

        // Acts only when level.f_46443_ is false and the placer is a Player. A true m_6144_ skips
        // the layer fill.
        if (level.f_46443_ || !(placer instanceof Player player)) return;
        if (player.m_6144_()) return;

        Direction.Axis axis = state.m_61143_(f_55923_);
        BlockPos posBehind = null;
        // Direction.values() runs DOWN, UP, NORTH, SOUTH, WEST, EAST. When both ends along the
        // axis hold a same-axis column, the one on the negative side is used.
        for (Direction dir : Direction.values()) {
            if (dir.m_122434_() == axis) {
                BlockState relativeState = level.m_8055_(pos.m_121945_(dir));
                if (relativeState.m_60713_(this) && relativeState.m_61143_(f_55923_) == axis) {
                    posBehind = pos.m_121945_(dir);
                    break;
                }
            }
        }

        if (posBehind != null) {
            BlockState stateBehind = level.m_8055_(posBehind);
            // The new block takes the corner of the column behind it. For example, if that column
            // is CONNECTED at NE on axis Y, tryPlaceLayer fills the cells west, south and
            // south-west of pos.
            if (stateBehind.m_61143_(END_TYPE) == EndType.CONNECTED) {
                Corner cornerBehind = stateBehind.m_61143_(CORNER);
                tryPlaceLayer(level, pos, player, cornerBehind, axis);
            }
        }
    }

    private void tryPlaceLayer(Level level, BlockPos originPos, Player player, Corner corner, Direction.Axis axis) {
        // The indices follow getRelativeDirections: north, east, south and west in the plane
        // across the axis.
        Direction[] dirs = getRelativeDirections(axis);
        Direction rNorth = dirs[0], rEast = dirs[1], rSouth = dirs[2], rWest = dirs[3];

        BlockPos p1 = null, p2 = null, p3 = null;

        // Each case treats originPos as holding the given corner and collects the other three
        // cells of its 2×2. These mirror the horizontal, vertical and diagonal cells that
        // checkCandidate tests for that corner.
        switch (corner) {
            case NW -> {
                p1 = originPos.m_121945_(rEast);
                p2 = originPos.m_121945_(rSouth);
                p3 = originPos.m_121945_(rSouth).m_121945_(rEast);
            }
            case NE -> {
                p1 = originPos.m_121945_(rWest);
                p2 = originPos.m_121945_(rSouth);
                p3 = originPos.m_121945_(rSouth).m_121945_(rWest);
            }
            case SW -> {
                p1 = originPos.m_121945_(rEast);
                p2 = originPos.m_121945_(rNorth);
                p3 = originPos.m_121945_(rNorth).m_121945_(rEast);
            }
            case SE -> {
                p1 = originPos.m_121945_(rWest);
                p2 = originPos.m_121945_(rNorth);
                p3 = originPos.m_121945_(rNorth).m_121945_(rWest);
            }
        }

        BlockPos[] positionsToFill = {p1, p2, p3};

        // Filled cells get only the axis; PART, END_TYPE and CORNER start from the default state.
        BlockState newState = this.m_49966_().m_61124_(f_55923_, axis);

        // Counts only cells whose current state passes m_247087_. Other cells are neither counted
        // nor overwritten.
        int needed = 0;
        for (BlockPos p : positionsToFill) {
            if (p != null && level.m_8055_(p).m_247087_()) {
                needed++;
            }
        }

        if (needed > 0) {
            ItemStack itemInHand = player.m_21205_();
            // Creative players need no items; in survival the main-hand stack must be this block's
            // item and hold enough of it besides the column just placed, which the BlockItem takes
            // off only after setPlacedBy.
            if (player.m_7500_() || (itemInHand.m_150930_(this.m_5456_()) && itemInHand.m_41613_() > needed)) {
                // Either every counted cell is filled or none is. With too few items nothing is
                // placed. For example, if needed is 3, survival requires a stack of at least 4.
                for (BlockPos targetPos : positionsToFill) {
                    if (targetPos != null && level.m_8055_(targetPos).m_247087_()) {
                        // Flag 3 notifies neighbours and sends the change to clients, so the
                        // surrounding columns recompute through m_7417_.
                        level.m_7731_(targetPos, newState, 3);

                        if (!player.m_7500_()) {
                            itemInHand.m_41774_(1);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The super call keeps the inherited f_55923_ axis property, which the constructor and
        // every other method set or read.
        builder.m_61104_(PART, END_TYPE, CORNER);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        LevelAccessor level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // clickedPos is the block whose face was clicked, found by stepping back from pos against
        // the clicked face.
        BlockPos clickedPos = context.m_8083_().m_121945_(context.m_43719_().m_122424_());
        BlockState clickedState = level.m_8055_(clickedPos);

        Direction.Axis axis;
        // A clicked column's axis is carried on only when its matching end face is clicked. Every
        // other case, including a column's sides, uses the rule for any block: Y when the face
        // axis passes m_122478_, otherwise the axis of context.m_7820_().
        if (clickedState.m_60713_(this)) {
            Direction.Axis clickedAxis = clickedState.m_61143_(f_55923_);
            Direction.Axis faceAxis = context.m_43719_().m_122434_();
            if (clickedAxis == faceAxis) {
                axis = clickedAxis;
            } else {
                axis = context.m_43719_().m_122434_().m_122478_() ? Direction.Axis.Y : context.m_7820_().m_122434_();
            }
        } else {
            axis = context.m_43719_().m_122434_().m_122478_() ? Direction.Axis.Y : context.m_7820_().m_122434_();
        }

        BlockState baseState = this.m_49966_().m_61124_(f_55923_, axis);
        // PART and the corner are worked out from the blocks already around pos, before this block
        // exists.
        return updateColumnState(baseState, level, pos, axis);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Every neighbour change recomputes the full state while keeping the axis, so columns
        // rejoin or split as blocks come and go.
        return updateColumnState(state, level, pos, state.m_61143_(f_55923_));
    }

    private BlockState updateColumnState(BlockState state, LevelAccessor level, BlockPos pos, Direction.Axis axis) {
        // upDir and downDir point to the positive and negative ends along the axis, not
        // necessarily world up and down.
        Direction upDir = Direction.m_122390_(Direction.AxisDirection.POSITIVE, axis);
        Direction downDir = Direction.m_122390_(Direction.AxisDirection.NEGATIVE, axis);


        boolean connectUp = isSameBlockWithAxis(level, pos.m_121945_(upDir), axis);
        boolean connectDown = isSameBlockWithAxis(level, pos.m_121945_(downDir), axis);


        // A neighbour counts only if it is this block on the same axis. For example, a column
        // above but none below gives BOTTOM.
        Part part;
        if (connectUp && connectDown) part = Part.MIDDLE;
        else if (connectUp) part = Part.BOTTOM;
        else if (connectDown) part = Part.TOP;
        else part = Part.SINGLE;

        return calculateEndConnection(state.m_61124_(PART, part), level, pos, axis);
    }

    /**
     * Indices 0 to 3 act as north, east, south and west across the axis. For the X and Z axes,
     * "north" is UP and "south" is DOWN.
     */
    private Direction[] getRelativeDirections(Direction.Axis axis) {
        return switch (axis) {
            case X -> new Direction[]{Direction.UP, Direction.SOUTH, Direction.DOWN, Direction.NORTH};
            case Z -> new Direction[]{Direction.UP, Direction.EAST, Direction.DOWN, Direction.WEST};
            default -> new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        };
    }

    private BlockState calculateEndConnection(BlockState state, LevelAccessor level, BlockPos pos, Direction.Axis axis) {
        Direction[] dirs = getRelativeDirections(axis);

        // Each row is {horizontal direction index, vertical direction index, corner index}. For
        // example, NW looks east (1) and south (2), because a north-west block has its partners to
        // the east and south.
        int[][] candidates = {
                {1, 2, 0}, // NW
                {3, 2, 1}, // NE
                {1, 0, 2}, // SW
                {3, 0, 3}  // SE
        };
        Corner[] cornerValues = {Corner.NW, Corner.NE, Corner.SW, Corner.SE};

        // A CONNECTED block first re-tests its current corner and keeps its state if that still
        // holds, so it does not jump to another group when several would fit. The break ends the
        // search once the matching row is tried.
        Corner currentCorner = state.m_61143_(END_TYPE) == EndType.CONNECTED ? state.m_61143_(CORNER) : null;

        if (currentCorner != null) {
            for (int[] c : candidates) {
                if (cornerValues[c[2]] == currentCorner) {
                    if (checkCandidate(level, pos, axis, dirs, c, cornerValues)) {
                        return state;
                    }
                    break;
                }
            }
        }

        // Otherwise the first valid corner in NW, NE, SW, SE order wins.
        for (int[] c : candidates) {
            if (checkCandidate(level, pos, axis, dirs, c, cornerValues)) {
                return state.m_61124_(END_TYPE, EndType.CONNECTED).m_61124_(CORNER, cornerValues[c[2]]);
            }
        }

        // When no 2×2 fits, the block is SOLO with CORNER reset to NW.
        return state.m_61124_(END_TYPE, EndType.SOLO).m_61124_(CORNER, Corner.NW);
    }

    private boolean checkCandidate(LevelAccessor level, BlockPos pos, Direction.Axis axis, Direction[] dirs, int[] c, Corner[] cornerValues) {
        Direction hDir = dirs[c[0]];
        Direction vDir = dirs[c[1]];
        Corner myProposedCorner = cornerValues[c[2]];

        BlockPos hPos = pos.m_121945_(hDir);
        BlockPos vPos = pos.m_121945_(vDir);
        BlockPos diagPos = hPos.m_121945_(vDir);

        // All three cells must be same-axis columns before isNeighborValid reads their END_TYPE
        // and CORNER. Other blocks' states lack those properties, so this check has to come first.
        if (!isSameBlockWithAxis(level, hPos, axis) ||
                !isSameBlockWithAxis(level, vPos, axis) ||
                !isSameBlockWithAxis(level, diagPos, axis)) {
            return false;
        }

        // Each neighbour must be SOLO or already hold the matching corner, so a block joins only a
        // group whose members agree with it. For example, proposing NW needs NE to the east, SW to
        // the south and SE on the diagonal.
        return isNeighborValid(level, hPos, getHorizontalPartner(myProposedCorner)) &&
                isNeighborValid(level, vPos, getVerticalPartner(myProposedCorner)) &&
                isNeighborValid(level, diagPos, getDiagonalPartner(myProposedCorner));
    }

    private boolean isNeighborValid(LevelAccessor level, BlockPos neighborPos, Corner targetCorner) {
        BlockState s = level.m_8055_(neighborPos);
        // A SOLO neighbour is accepted because it can still join; it picks its corner on its own
        // update.
        if (s.m_61143_(END_TYPE) == EndType.SOLO) return true;
        return s.m_61143_(CORNER) == targetCorner;
    }

    /**
     * Partners flip east and west for horizontal, north and south for vertical, and both for
     * diagonal.
     */
    private Corner getHorizontalPartner(Corner c) {
        return switch (c) {
            case NW -> Corner.NE;
            case NE -> Corner.NW;
            case SW -> Corner.SE;
            case SE -> Corner.SW;
        };
    }

    private Corner getVerticalPartner(Corner c) {
        return switch (c) {
            case NW -> Corner.SW;
            case NE -> Corner.SE;
            case SW -> Corner.NW;
            case SE -> Corner.NE;
        };
    }

    private Corner getDiagonalPartner(Corner c) {
        return switch (c) {
            case NW -> Corner.SE;
            case NE -> Corner.SW;
            case SW -> Corner.NE;
            case SE -> Corner.NW;
        };
    }

    /**
     * Matches only this exact block on the given axis, so a column lying on another axis never
     * connects.
     */
    private boolean isSameBlockWithAxis(LevelAccessor level, BlockPos targetPos, Direction.Axis targetAxis) {
        BlockState targetState = level.m_8055_(targetPos);
        return targetState.m_60713_(this) && targetState.m_61143_(f_55923_) == targetAxis;
    }
}
