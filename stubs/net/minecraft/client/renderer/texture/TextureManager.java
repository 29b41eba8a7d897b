// Stand-in for Minecraft 1.12.2's TextureManager: prints the texture bound, with its size read from the resource.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
		try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a())) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			System.out.println("[screen] texture " + resource + (image == null ? " (missing)" : " " + image.getWidth() + "x" + image.getHeight()));
		} catch (IOException e) {
			// An unreadable image throws here, where Minecraft binds its missing texture.
			throw new UncheckedIOException(e);
		}
	}
}
