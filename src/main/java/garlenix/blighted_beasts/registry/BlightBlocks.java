/*
 * Declares the block and item registers, the monolith block and its block item, both under the id
 * "monolith". Entries are built by suppliers only when the registers fire. Blocks are registered
 * before items, so the item's supplier can call MONOLITH.get().
 */
package garlenix.blighted_beasts.registry;

import garlenix.blighted_beasts.block.Monolith;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlightBlocks {

    /**
     * Both registers are attached to the mod bus in the BlightedBeasts constructor.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "blighted_beasts");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "blighted_beasts");

    public static final RegistryObject<Monolith> MONOLITH = BLOCKS.register("monolith",
            () -> new Monolith(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 6.0F).m_60955_()));

    /**
     * Lets a player place the monolith, whose m_5573_ reads the placer's facing.
     */
    public static final RegistryObject<BlockItem> MONOLITH_ITEM = ITEMS.register("monolith",
            () -> new BlockItem(MONOLITH.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
}
