// Stand-in of Forge's class.
package net.minecraftforge.common;

public interface IPlantable {}
