// Stand-in of Minecraft's class.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface RuleTest {}
