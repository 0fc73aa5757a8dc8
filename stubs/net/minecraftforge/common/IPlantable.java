// Stand-in of Forge's IPlantable.
package net.minecraftforge.common;

public interface IPlantable {}
