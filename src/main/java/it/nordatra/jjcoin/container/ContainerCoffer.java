/*
 * Joins a coffer's 27 extended slots with the player's 36 inventory slots and replaces
 * shift-click, stack merging and plain clicks so that they read and change the count in each
 * SlotExtended's extended stack rather than the view stack the slot shows. Opening the tile in a
 * constructor is paired with closing it in func_75134_a. Coin helpers add up the coffer's coins by
 * denomination, then empty every extended slot and refill it from a new total, one denomination
 * per slot.
 */
package it.nordatra.jjcoin.container;

import it.nordatra.jjcoin.items.ItemCopperCoin;
import it.nordatra.jjcoin.items.ItemDiamondCoin;
import it.nordatra.jjcoin.items.ItemGoldCoin;
import it.nordatra.jjcoin.items.ItemSilverCoin;
import it.nordatra.jjcoin.items.ModItems;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerCoffer extends Container {

	/**
	 * Container for the coffer gui.
	 */

	TileEntityCoffer te;

	/**
	 * Coffer slots are added before player slots, so container indices 0 to 26 are the coffer and
	 * 27 to 62 are the player's inventory; func_82846_b and the coin helpers rely on this layout.
	 */
	public ContainerCoffer(TileEntityCoffer te, EntityPlayer player) {
		this.te = te;
		this.te.openInventory(player);

		addOwnSlots();
		addPlayerSlots(player.field_71071_by);
	}
	
	/**
	 * Builds a container holding only the 27 coffer slots and opens the tile through its
	 * no-argument openInventory.
	 */
	public ContainerCoffer(TileEntityCoffer te) {
		this.te = te;
		this.te.openInventory();
		
		addOwnSlots();
	}

	public TileEntityCoffer getTile() {
		return this.te;
	}

    /**
     * Calls super first, then closes the tile, balancing the openInventory call made in the
     * constructor.
     */
    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        this.getTile().closeInventory(playerIn);
    }

	/**
	 * Main inventory slots use player inventory indices 9 to 35 in three rows at y 84, 102 and
	 * 120; hotbar indices 0 to 8 follow in one row at y 142.
	 */
	protected void addPlayerSlots(IInventory playerinventory) {
		// Slots for the main inventory
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 9; ++col) {
				int x = 8 + col * 18;
				int y = row * 18 + 84;
				this.func_75146_a(new Slot(playerinventory, col + row * 9 + 9, x, y));
			}
		}

		// Slots for the hotbar
		for (int row = 0; row < 9; ++row) {
			int x = 8 + row * 18;
			int y = 58 + 84;
			// Despite its name, row counts hotbar columns here; x runs from 8 to 152 in steps of
			// 18.
			this.func_75146_a(new Slot(playerinventory, row, x, y));
		}
	}
	
	/**
	 * Adds 27 SlotExtended views over the tile's handler with handler indices 0 to 26, which are
	 * also their container indices.
	 */
	public void addOwnSlots() {
		ExtendedItemStackHandler handler = this.te.getHandler();
		
		int x = 0;
		int y = 0;
		
		int slotIndex = 0;
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				x = 8 + col * 18;
				// The coffer rows sit at y 18, 36 and 54.
				y = row * 18 + 18;
				this.func_75146_a(new SlotExtended(handler, slotIndex, x, y));
				slotIndex++;
			}
		}
	}
	

	@Nullable
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			// The copy keeps the count from before the merge; the difference from the count left
			// in itemstack1 afterwards is the amount that moved.
			itemstack = itemstack1.func_77946_l();

			// Cassaforte slots range
			if (index < 3 * 9) {
				// Prova a spostare nell' inventario dell' utente
				if (!this.func_75135_a(itemstack1, 3 * 9, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
			}
			// Player inventory slots range
			else if (!this.func_75135_a(itemstack1, 0, 3 * 9, false)) {
				return ItemStack.field_190927_a;
			}
			// A SlotExtended is cleared when its extended stack is left empty. Otherwise the amount
			// moved out of the view stack, all or part of it, is removed from the extended stack.
			if (slot instanceof SlotExtended) {
				if (((SlotExtended) slot).getExtendedStack().isEmpty()) {
					slot.func_75215_d(ItemStack.field_190927_a);
				}
				else {
					((SlotExtended) slot).getExtendedStack().shrink(itemstack.func_190916_E() - itemstack1.func_190916_E());
				}
			}
			else {
				// Regular player slots are emptied when the merge took the whole stack, otherwise
				// only marked changed.
				if (itemstack1.func_190926_b()) {
					slot.func_75215_d(ItemStack.field_190927_a);
				}
				else {
					slot.func_75218_e();
				}
			}
		}
		return itemstack;
	}

	// Merges first into filled slots, then into the first empty slot, handling extended slots
	@Override
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
    {
        // Returns true if any slot took items; a stack that is left only partly moved still counts
        // as true.
        boolean flag = false;
        int i = startIndex;

        if (reverseDirection)
        {
            i = endIndex - 1;
        }

        // First pass: top up slots that already hold a matching stack, scanning backwards when
        // reverseDirection is set, until the stack is used up or the range ends.
        while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex))
        {
            Slot slot = this.field_75151_b.get(i);
            
            if (this.mergeFilledSlot(stack, slot)) {
            	flag = true;
            }
        
            if (reverseDirection)
            {
                --i;
            }
            else
            {
                ++i;
            }
        }

        // Second pass: the first empty slot that accepts the stack takes it, then the loop stops,
        // so any amount beyond that slot's limit stays in stack.
        if (!stack.func_190926_b())
        {
            if (reverseDirection)
            {
                i = endIndex - 1;
            }
            else
            {
                i = startIndex;
            }

            while (reverseDirection ? i >= startIndex : i < endIndex)
            {
                Slot slot1 = this.field_75151_b.get(i);
                
                if (this.mergeEmptySlot(stack, slot1)) {
                	flag = true;
                	break;
                }

                if (reverseDirection)
                {
                    --i;
                }
                else
                {
                    ++i;
                }
            }
        }
        return flag;
    }

	 /**
	 * @param stack				ItemStack to merge into the filled slot
	 * @param slot				Slot to merge
	 * @return					True if stack has be merged
	 */
	protected boolean mergeFilledSlot(ItemStack stack, Slot slot) {
		// Changes both the incoming stack and the slot's contents in place and returns true if any
		// amount moved.
		boolean flag = false;
		ItemStack itemstack = slot.func_75211_c();
		
		// Regular slot
		if (!(slot instanceof SlotExtended)) {
			// A regular slot matches on item and NBT, and on metadata only for items with
			// subtypes.
			if (!itemstack.func_190926_b() && itemstack.func_77973_b() == stack.func_77973_b()
					&& (!stack.func_77981_g() || stack.func_77960_j() == itemstack.func_77960_j())
					&& ItemStack.func_77970_a(stack, itemstack)) {
				int j = itemstack.func_190916_E() + stack.func_190916_E();
				// Capacity is the smaller of the slot limit and the item's max stack size.
				// Example: slot holds 60, limit 64, stack of 10, j = 70 > 64, so the stack shrinks
				// by 4 and the slot becomes 64.
				int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());

				if (j <= maxSize) {
					stack.func_190920_e(0);
					itemstack.func_190920_e(j);
					slot.func_75218_e();
					flag = true;
				} else if (itemstack.func_190916_E() < maxSize) {
					// Partial fill: only the room left up to maxSize moves.
					stack.func_190918_g(maxSize - itemstack.func_190916_E());
					itemstack.func_190920_e(maxSize);
					slot.func_75218_e();
					flag = true;
				}
			}
				
		}
		// ExtendedSlot
		else {
			// For an extended slot, metadata must always match exactly, and growth goes to the
			// extended stack, whose own max count replaces the item's max stack size in the cap.
			SlotExtended slotExt = (SlotExtended) slot;
			ExtendedItemStack itemstackExt = slotExt.getExtendedStack();
			if (!itemstackExt.isEmpty() 
					&& itemstack.func_77973_b() == stack.func_77973_b()
					&& (stack.func_77960_j() == itemstack.func_77960_j()) 
					&& ItemStack.func_77970_a(stack, itemstack)) {
				int j = itemstackExt.getCount() + stack.func_190916_E();
				int maxSize = Math.min(slotExt.func_75219_a(), itemstackExt.getMaxCount());

				if (j <= maxSize) {
					itemstackExt.grow(stack.func_190916_E());
					stack.func_190920_e(0);
					slot.func_75218_e();
					flag = true;
				} else if (itemstackExt.getCount() < maxSize) {
					stack.func_190918_g(maxSize - itemstackExt.getCount());
					itemstackExt.grow(maxSize - itemstackExt.getCount());
					slot.func_75218_e();
					flag = true;
				}
			}
		}
		return flag;
	}

	 /**
	 * @param stack				ItemStack to merge into the first empty slot
	 * @param slot1				First empty slot
	 * @return					True if stack has be merged
	 */
	protected boolean mergeEmptySlot(ItemStack stack, Slot slot1) {
		// Fills an empty slot from the stack and returns true if it did.
		boolean flag = false;
		ItemStack itemstack1 = slot1.func_75211_c();
		
		// Regular slot
		if (!(slot1 instanceof SlotExtended)) {
			// A regular slot takes at most its own limit through func_77979_a, which splits that
			// amount off the incoming stack.
			if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
	            if (stack.func_190916_E() > slot1.func_75219_a())
	            {
	                slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
	            }
	            else
	            {
	                slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
	            }
	            slot1.func_75218_e();
				flag = true;
			}
		}
		// ExtendedSlot
		else {
			SlotExtended slotExt = (SlotExtended) slot1;
			ExtendedItemStack itemstackExt = slotExt.getExtendedStack();
			// An extended slot is empty when its extended stack is empty. A stack over the slot
			// limit is split; otherwise the stack itself goes into the slot and its count is set
			// to zero.
			if (itemstackExt.isEmpty() && slotExt.func_75214_a(stack)) {
				if (stack.func_190916_E() > slotExt.func_75219_a()) {
					slotExt.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
				} else {
					slot1.func_75215_d(stack);
					stack.func_190920_e(0);
				}
	            slot1.func_75218_e();
				flag = true;				
			}
		}
		return flag;
	}
	
	// Restituisce le monete totali nello slot
	public int getMoneteTotali() {
		// Values copper as 1, silver as 10, gold as 100 and diamond as 1000, summed over every
		// inner stack of every SlotExtended. Example: 2 gold and 5 copper give 205. Items of any
		// other type add nothing.
		int numero_monete = 0;
		
		for(int b = 0; b < this.field_75151_b.size(); b++) {
			
			if(this.field_75151_b.get(b) instanceof SlotExtended) {
				
				SlotExtended slot = (SlotExtended) this.field_75151_b.get(b);
				
				for(ItemStack stack_interno : slot.getExtendedStack().getAllStacks()) {
					
					if(!stack_interno.func_190926_b()) {
					
						if(stack_interno.func_77973_b() instanceof ItemCopperCoin) {
							numero_monete += stack_interno.func_190916_E();
						} else if(stack_interno.func_77973_b() instanceof ItemSilverCoin) {
							numero_monete += stack_interno.func_190916_E() * 10;
						} else if(stack_interno.func_77973_b() instanceof ItemGoldCoin) {
							numero_monete += stack_interno.func_190916_E() * 100;
						} else if(stack_interno.func_77973_b() instanceof ItemDiamondCoin) {
							numero_monete += stack_interno.func_190916_E() * 1000;
						}
						
					}
					
				}
				
			}
			
		}
		
		return numero_monete;
	}
	
	// Sottrae un certo numero di monete dalle monete totali nello slot
	public void sottraiMonete(int monete_da_sottrarre) {
		// The total is read before the slots are cleared, since clearing destroys the count that
		// getMoneteTotali needs.
		int monete_totali = this.getMoneteTotali();
		
		// Svuota completamente tutti gli slot
		for(int b = 0; b < this.field_75151_b.size(); b++) {
			
			if(this.field_75151_b.get(b) instanceof SlotExtended) {
				
				SlotExtended slot = (SlotExtended) this.field_75151_b.get(b);
				// Empties each extended slot by taking up to its limit and then zeroing every
				// inner stack directly.
				slot.func_75209_a(slot.func_75219_a());
				
				for(ItemStack stack_interno : slot.getExtendedStack().getAllStacks()) {
					stack_interno.func_190920_e(0);
				}
				
			}
			
		}
		
		// If the amount to subtract is equal to or greater than the total, nothing is put back and
		// the coffer stays empty.
		if(monete_da_sottrarre < monete_totali) {
			
			int monete_1000 = 0;
			int monete_100 = 0;
			int monete_10 = 0;
			int monete_1 = 0;
			
			// Su quanti slot si deve inserire gli item estratti?
			int numero_monete_da_reinserire = monete_totali - monete_da_sottrarre;
			// Splits the rest into denominations, largest first; each branch takes all of its unit
			// at once, so the loop runs at most four times. Example: 1234 minus 300 leaves 934,
			// giving 0 diamond, 9 gold, 3 silver and 4 copper.
			while(numero_monete_da_reinserire > 0) {
					
					if(numero_monete_da_reinserire >= 1000) {
						monete_1000 += (numero_monete_da_reinserire / 1000);
						numero_monete_da_reinserire %= 1000;
					} else if(numero_monete_da_reinserire >= 100) {
						monete_100 += (numero_monete_da_reinserire / 100);
						numero_monete_da_reinserire %= 100;
					} else if(numero_monete_da_reinserire >= 10) {
						monete_10 += (numero_monete_da_reinserire / 10);
						numero_monete_da_reinserire %= 10;
					} else if(numero_monete_da_reinserire >= 1) {
						monete_1 += (numero_monete_da_reinserire / 1);
						numero_monete_da_reinserire %= 1;
					}
					
			}
			
			// Refills slot by slot, and each slot gets only one denomination. With 934, the first
			// slot gets 9 gold, the second 3 silver and the third 4 copper.
			for(int b = 0; b < this.field_75151_b.size(); b++) {
				
				if(this.field_75151_b.get(b) instanceof SlotExtended) {
					
					SlotExtended slot = (SlotExtended) this.field_75151_b.get(b);
					
					ItemStack stack_da_inserire = null;
					int ripetizioni = 0;
					
					if(monete_1000 > 0) {
						
						// A slot gets at most ten inserts of up to 50 coins each; what is left of
						// this denomination goes into the next slot.
						while(monete_1000 > 0 && ripetizioni < 10) {
							if(monete_1000 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.diamond_coin, 50);
					    	monete_1000 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.diamond_coin, monete_1000);
					    	monete_1000 = 0;
							}
							// Uses the container index b as the handler slot; this works because
							// the coffer slots occupy container indices 0 to 26.
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					} else if(monete_100 > 0) {
						
						while(monete_100 > 0 && ripetizioni < 10) {
							if(monete_100 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.gold_coin, 50);
					    	monete_100 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.gold_coin, monete_100);
					    	monete_100 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					} else if(monete_10 > 0) {
						
						while(monete_10 > 0 && ripetizioni < 10) {
							if(monete_10 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.silver_coin, 50);
					    	monete_10 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.silver_coin, monete_10);
					    	monete_10 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					} else if(monete_1 > 0) {
						
						while(monete_1 > 0 && ripetizioni < 10) {
							if(monete_1 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.copper_coin, 50);
					    	monete_1 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.copper_coin, monete_1);
					    	monete_1 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					}
					
					// Stops once every denomination counter is zero, leaving the remaining coffer
					// slots empty.
					if(monete_1000 + monete_100 + monete_10 + monete_1 <= 0)
						return;
					
				}
				
			}
			
		}
		
	}
	
	// Aggiunge un certo numero di monete dalle monete totali nello slot
		public void aggiungiMonete(int monete_da_aggiungere) {
			// Does the same as sottraiMonete but refills with the sum, and with no lower bound.
			// Example: 95 plus 10 gives 105, which becomes 1 gold in the first slot and 5 copper
			// in the second.
			int monete_totali = this.getMoneteTotali();
			
			// Svuota completamente tutti gli slot
			for(int b = 0; b < this.field_75151_b.size(); b++) {
				
				if(this.field_75151_b.get(b) instanceof SlotExtended) {
					
					SlotExtended slot = (SlotExtended) this.field_75151_b.get(b);
					slot.func_75209_a(slot.func_75219_a());
					
					for(ItemStack stack_interno : slot.getExtendedStack().getAllStacks()) {
						stack_interno.func_190920_e(0);
					}
					
				}
				
			}
				
			int monete_1000 = 0;
			int monete_100 = 0;
			int monete_10 = 0;
			int monete_1 = 0;
			
			// Su quanti slot si deve inserire gli item estratti?
			int numero_monete_da_reinserire = monete_totali + monete_da_aggiungere;
			// Same largest-first split into denominations as in sottraiMonete, ending when the
			// remainder reaches zero.
			while(numero_monete_da_reinserire > 0) {
					
					if(numero_monete_da_reinserire >= 1000) {
						monete_1000 += (numero_monete_da_reinserire / 1000);
						numero_monete_da_reinserire %= 1000;
					} else if(numero_monete_da_reinserire >= 100) {
						monete_100 += (numero_monete_da_reinserire / 100);
						numero_monete_da_reinserire %= 100;
					} else if(numero_monete_da_reinserire >= 10) {
						monete_10 += (numero_monete_da_reinserire / 10);
						numero_monete_da_reinserire %= 10;
					} else if(numero_monete_da_reinserire >= 1) {
						monete_1 += (numero_monete_da_reinserire / 1);
						numero_monete_da_reinserire %= 1;
					}
					
			}
			
			for(int b = 0; b < this.field_75151_b.size(); b++) {
				
				if(this.field_75151_b.get(b) instanceof SlotExtended) {
					
					SlotExtended slot = (SlotExtended) this.field_75151_b.get(b);
					
					ItemStack stack_da_inserire = null;
					int ripetizioni = 0;
					
					if(monete_1000 > 0) {
						
						while(monete_1000 > 0 && ripetizioni < 10) {
							if(monete_1000 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.diamond_coin, 50);
					    	monete_1000 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.diamond_coin, monete_1000);
					    	monete_1000 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					} else if(monete_100 > 0) {
						
						while(monete_100 > 0 && ripetizioni < 10) {
							if(monete_100 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.gold_coin, 50);
					    	monete_100 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.gold_coin, monete_100);
					    	monete_100 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					} else if(monete_10 > 0) {
						
						while(monete_10 > 0 && ripetizioni < 10) {
							if(monete_10 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.silver_coin, 50);
					    	monete_10 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.silver_coin, monete_10);
					    	monete_10 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					} else if(monete_1 > 0) {
						
						while(monete_1 > 0 && ripetizioni < 10) {
							if(monete_1 >= 50) {
					    	stack_da_inserire = new ItemStack(ModItems.copper_coin, 50);
					    	monete_1 -= 50;
							} else {
					    	stack_da_inserire = new ItemStack(ModItems.copper_coin, monete_1);
					    	monete_1 = 0;
							}
							slot.getItemHandler().insertItem(b, stack_da_inserire, false);
							ripetizioni++;
						}
						
					}
					
					if(monete_1000 + monete_100 + monete_10 + monete_1 <= 0)
						return;
					
				}
				
			}
		}

	/**
	 * Always returns true, so the container stays usable however far the player is from the
	 * coffer.
	 */
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	/**
	 * Only clicks on a SlotExtended are handled here; every other slot, index and click type goes
	 * to the standard handling at the end.
	 */
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
		ItemStack itemstack = ItemStack.field_190927_a;
		InventoryPlayer inventoryplayer = player.field_71071_by;

		if (slotId >= 0 && slotId < this.field_75151_b.size()) {

			Slot slot = this.field_75151_b.get(slotId);

			if (slot != null && slot instanceof SlotExtended) {
				// Drag-placing on an extended slot is turned into a plain pickup click on that
				// slot.
				if (clickTypeIn == ClickType.QUICK_CRAFT) {
					return this.func_184996_a(slotId, dragType, ClickType.PICKUP, player);
				} else if ((clickTypeIn == ClickType.PICKUP || clickTypeIn == ClickType.QUICK_MOVE)
						&& (dragType == 0 || dragType == 1)) {
					ItemStack slotStack = slot.func_75211_c();
					ItemStack cursorStack = inventoryplayer.func_70445_o();

					// When both slot and cursor hold items that differ in item or NBT, the click
					// does nothing and returns empty instead of swapping them.
					if (!(slotStack.func_190926_b() || cursorStack.func_190926_b())
							&& (!slotStack.func_77969_a(cursorStack)
									|| !ItemStack.func_77970_a(slotStack, cursorStack))) {
						return ItemStack.field_190927_a;
					} else if (!slotStack.func_190926_b() && slot.func_82869_a(player)) { // if slot filled
						if (!cursorStack.func_190926_b() && slot.func_75214_a(cursorStack)) { // if cursor filled
							// The same item, metadata and NBT on slot and cursor means the cursor
							// is added to the extended stack: a left click (dragType 0) moves the
							// whole cursor, a right click moves one.
							if ((slotStack.func_77973_b() == cursorStack.func_77973_b()
									&& slotStack.func_77960_j() == cursorStack.func_77960_j()
									&& ItemStack.func_77970_a(slotStack, cursorStack))) { // merge on same case

								// Calculate available space in slot
								int amount = dragType == 0 ? cursorStack.func_190916_E() : 1;

								// Clamp to available space
								if (amount > slot.func_178170_b(cursorStack)
										- ((SlotExtended) slot).getExtendedStack().getCount()) {
									// Limits the amount to the room left under the slot's item
									// limit. Example: limit 100, extended count 90 and a left
									// click with 20 on the cursor gives amount 10.
									amount = slot.func_178170_b(cursorStack)
											- ((SlotExtended) slot).getExtendedStack().getCount();
								}
								// Also caps the amount at the extended stack's max count minus the
								// cursor count.
								if (amount > ((SlotExtended) slot).getExtendedStack().getMaxCount()
										- cursorStack.func_190916_E()) {
									amount = ((SlotExtended) slot).getExtendedStack().getMaxCount()
											- cursorStack.func_190916_E();
								}
								// Both caps can go negative when the slot is already over its
								// limit, so the amount is held at zero and nothing moves.
								if (amount < 0) {
									amount = 0;
								}

								// Handled fully here and returns empty, so the standard pickup
								// logic does not also act on the view stack.
								cursorStack.func_190918_g(amount); // Remove from cursor stack
								((SlotExtended) slot).getExtendedStack().grow(amount); // Insert into slot stack
								((SlotExtended) slot).func_75218_e();
								return ItemStack.field_190927_a;
							}
						}
					}
				}
			}

		}

		// Empty extended slots, a mismatch of metadata only, and every other slot or click type
		// use the standard container behaviour.
		return super.func_184996_a(slotId, dragType, clickTypeIn, player);
	}

}
