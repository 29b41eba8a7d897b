/*
 * Draws the coffer container screen at a fixed 176 by 166 size. The background layer copies that
 * area from the top-left corner of the coffer texture to guiLeft and guiTop. The foreground layer
 * writes the coffer tile's display name and the player inventory's display name as two labels.
 */
package it.nordatra.jjcoin.gui;

import it.nordatra.jjcoin.container.ContainerCoffer;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;
import it.nordatra.jjcoin.util.Reference;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiCofferContainer extends GuiContainerExtended {
    public static final int WIDTH = 176;
    public static final int HEIGHT = 166;
    private static final ResourceLocation background = new ResourceLocation(Reference.MODID,"textures/gui/coffer.png");
    private TileEntityCoffer te;
    private InventoryPlayer playerinventory;

    public GuiCofferContainer(ContainerCoffer container,InventoryPlayer playerinventory) {
        super(container);
        this.playerinventory = playerinventory;
        // The tile is fetched from the container once; its display name is read again every frame
        // when the foreground is drawn.
        this.te = container.getTile();
        this.xSize = WIDTH;
        this.ySize = HEIGHT;
    }

    @Override
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(this.te.func_145748_c_().func_150260_c(),8,6,4210752);
        // The inventory label sits 96 pixels above the bottom edge plus 4, so with a height of 166
        // it is drawn at y = 74.
        this.field_146289_q.func_78276_b(this.playerinventory.func_145748_c_().func_150260_c(),8,this.ySize - 96 + 4,4210752);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(background);
        // The texture region starts at 0,0 and has the same xSize by ySize as the screen, so the
        // texture's top-left 176 by 166 area is shown.
        this.func_73729_b(guiLeft,guiTop, 0,0,xSize,ySize);
    }
}
