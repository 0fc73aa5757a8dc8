/*
 * Empty class with no members, named like the loot predicate type imported in the loot provider.
 */
package net.vallano.jadeitemod.datagen;

public class LootItemCondition {}
