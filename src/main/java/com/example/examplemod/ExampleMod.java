/*
 * Marks the mod examplemod, which the loader creates through its no-argument constructor.
 */
package com.example.examplemod;

import net.minecraftforge.fml.common.Mod;

@Mod("examplemod")
public class ExampleMod {
}
