/*
 * Ties each player to at most one coffer in dimension 0 through a capability that stores X, Y and
 * Z, where 0,0,0 means the player has no coffer. Placing a coffer records its position if none is
 * stored; otherwise the placement is cancelled, the player gets a chat message and the held item
 * is put back. Breaking is allowed only for the coffer at the stored position, and doing so resets
 * the position to 0,0,0. Player clones copy the stored position to the new entity, every player
 * entity gets the capability attached with NBT storage, and client tooltips show each coin's
 * value.
 */
package it.nordatra.jjcoin.handler;

import it.nordatra.jjcoin.blocks.BlockCoffer;
import it.nordatra.jjcoin.capabilities.CofferCapability;
import it.nordatra.jjcoin.capabilities.ModCapabilities;
import it.nordatra.jjcoin.items.ItemCopperCoin;
import it.nordatra.jjcoin.items.ItemDiamondCoin;
import it.nordatra.jjcoin.items.ItemGoldCoin;
import it.nordatra.jjcoin.items.ItemSilverCoin;
import it.nordatra.jjcoin.util.Reference;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = Reference.MODID)
public class EventsHandler {
    @SubscribeEvent
    public static void blockBreakEvent(BlockEvent.BreakEvent event){
        // In dimension 0, where coffers are tracked, a player may only break the coffer whose
        // coordinates their capability records; any other coffer break is cancelled with a chat message.
        if(event.getPlayer().field_71093_bK == 0 && event.getState().func_177230_c() instanceof BlockCoffer){
                CofferCapability.ICoffer coffer = event.getPlayer().getCapability(ModCapabilities.COFFER, null);
                // A player without the capability is not checked, so the break goes ahead.
                if (coffer != null) {
                    if ((coffer.getX() == event.getPos().func_177958_n()) && (coffer.getY() == event.getPos().func_177956_o()) && (coffer.getZ() == event.getPos().func_177952_p())) {
                        // Resetting to 0,0,0 marks the player as having no coffer, which lets
                        // blockPlaceEvent accept their next placement.
                        coffer.setX(0);
                        coffer.setY(0);
                        coffer.setZ(0);
                    } else {
                        event.getPlayer().func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.can_not_break").func_150254_d()));
                        event.setCanceled(true);
                    }
                }
        }
    }
    @SubscribeEvent
    public static void blockPlaceEvent(BlockEvent.PlaceEvent event){
        // Placements in any other dimension are not tracked and go ahead unchanged.
        if(event.getPlayer().field_71093_bK == 0){
            if(event.getState().func_177230_c() instanceof BlockCoffer){
                    CofferCapability.ICoffer coffer = event.getPlayer().getCapability(ModCapabilities.COFFER, null);
                    if (coffer != null) {
                        // A stored position of exactly 0,0,0 is read as "no coffer yet", so only
                        // then is the new position recorded.
                        if ((coffer.getX() == 0) && (coffer.getY() == 0) && (coffer.getZ() == 0)) {
                            coffer.setX(event.getPos().func_177958_n());
                            coffer.setY(event.getPos().func_177956_o());
                            coffer.setZ(event.getPos().func_177952_p());
                        } else {
                            event.getPlayer().func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.can_not_place").func_150254_d()));
                            // The held stack is copied first, then the held stack is passed to
                            // func_184437_d and the copy to func_191975_a, and the placement is
                            // cancelled last.
                            ItemStack stack_in_mano = event.getItemInHand().func_77946_l();
                            event.getPlayer().field_71071_by.func_184437_d(event.getItemInHand());
                            event.getPlayer().field_71071_by.func_191975_a(event.getPlayer().field_70170_p, stack_in_mano);
                            event.setCanceled(true);
                        }
                    }
            }
        }
    }
    @SubscribeEvent
    public static void playerEventClone(PlayerEvent.Clone event){
        // The coffer position is copied to the new player entity on every clone, after a death or
        // on the way back from the End.
        if(event.getOriginal().hasCapability(ModCapabilities.COFFER,null)){
            CofferCapability.ICoffer old_cap = event.getOriginal().getCapability(ModCapabilities.COFFER,null);
            CofferCapability.ICoffer new_cap = event.getEntityPlayer().getCapability(ModCapabilities.COFFER,null);

            // Each coordinate is copied on its own, so the new entity points at the same coffer as
            // the original.
            new_cap.setX(old_cap.getX());
            new_cap.setY(old_cap.getY());
            new_cap.setZ(old_cap.getZ());
        }
    }

    @SubscribeEvent
    public void attachCapabilitiesEvent(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(new ResourceLocation(Reference.MODID, "ICoffer"),
                    new ICapabilitySerializable<NBTTagCompound>() {
                        // Each provider creates its own default instance, so every player has an
                        // independent coffer position.
                        CofferCapability.ICoffer inst = ModCapabilities.COFFER.getDefaultInstance();

                        @Override
                        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
                            // Only the COFFER capability is reported, for any facing; every other
                            // capability gets null from getCapability.
                            return capability == ModCapabilities.COFFER;
                        }

                        @Override
                        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
                            return (T) (capability == ModCapabilities.COFFER ? inst : null);
                        }

                        @Override
                        public NBTTagCompound serializeNBT() {
                            // Saving and loading are delegated to the COFFER capability's storage
                            // with a null facing, and the written tag is cast to NBTTagCompound.
                            return (NBTTagCompound) ModCapabilities.COFFER.getStorage().writeNBT(ModCapabilities.COFFER, inst, null);
                        }

                        @Override
                        public void deserializeNBT(NBTTagCompound nbt) {
                            ModCapabilities.COFFER.getStorage().readNBT(ModCapabilities.COFFER, inst, null, nbt);
                        }
                    }
            );
        }

    }

    /**
     * Client-only because the label text comes from I18n on the client.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void itemTooltipEvent(ItemTooltipEvent event){

        // Coin values rise by a factor of ten per tier: copper 1, silver 10, gold 100, diamond
        // 1000. The else-if chain adds at most one line, and other items are left untouched.
        if(event.getItemStack().func_77973_b() instanceof ItemCopperCoin){
            event.getToolTip().add(TextFormatting.DARK_RED + I18n.func_135052_a("gui.value")+" 1");
        }else if(event.getItemStack().func_77973_b() instanceof ItemSilverCoin){
            event.getToolTip().add(TextFormatting.DARK_GRAY + I18n.func_135052_a("gui.value")+" 10");
        }else if(event.getItemStack().func_77973_b() instanceof ItemGoldCoin){
            event.getToolTip().add(TextFormatting.GOLD + I18n.func_135052_a("gui.value")+" 100");
        }else if(event.getItemStack().func_77973_b() instanceof ItemDiamondCoin){
            event.getToolTip().add(TextFormatting.DARK_AQUA + I18n.func_135052_a("gui.value")+" 1000");
        }
    }
}
