// Stand-in of Minecraft's class.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35589_ = new VillagerProfession("cleric");
    public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");
    public static final VillagerProfession ARMORER = new VillagerProfession("armorer");
    /**
     * Lists only four of Minecraft's professions.
     */
    public static final List<VillagerProfession> ALL = List.of(ARMORER, f_35589_, f_35590_, f_35594_);
}
