/*
 * Draws the container screen for a ModChestMenu, sized to the menu's row count and capped at
 * max_rows visible rows. When the menu is scrollable, a wider texture and a scroll grip are drawn.
 * scroll_offset holds the grip position from 0 to 1. The mouse wheel and grip dragging both update
 * it, then convert it to a row index passed to menu.set_scroll. A click that lands on the track
 * sets scrolling, and only then do later drags move the grip.
 */
package net.norvebex.chestification.screen;

import net.norvebex.chestification.menu.ModChestMenu;
import net.norvebex.chestification.util.ModLoc;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

public class ModChestScreen extends AbstractContainerScreen<ModChestMenu> {
  private static final ResourceLocation texture =
      ResourceLocation.parse("textures/gui/container/generic_54.png");
  private static final ResourceLocation texture_scroll = ModLoc.get("textures/gui/container/chest_scroll.png");
  private static final ResourceLocation scroller = ResourceLocation.parse("container/creative_inventory/scroller");

  private static final int slot_size = 18;
  private static final int scroller_x = 174;
  private static final int scroller_y = slot_size;
  private static final int scroller_w = 12;
  private static final int scroller_h = 15;
  /**
   * Track height in pixels: one slot height per visible row, minus 2.
   */
  private static final int scroll_h = slot_size * ModChestMenu.max_rows - 2;

  private float scroll_offset;
  private boolean scrolling;

  /**
   * Y of the border between the chest rows and the player inventory. It is 17 header pixels plus
   * 18 per visible row. For a 3-row menu with max_rows of at least 3, that gives 71, so
   * imageHeight is 168 and inventoryLabelY is 74.
   */
  private int split;

  public ModChestScreen(ModChestMenu menu, Inventory inv, Component title) {
    super(menu, inv, title);
    this.split = 17 + Math.min(menu.get_rows(), ModChestMenu.max_rows) * slot_size;
    this.imageHeight = split + 97;
    this.inventoryLabelY = this.imageHeight - 94;

    // The extra width leaves room for the grip at x 174.
    if(menu.is_scrollable()) {
      this.imageWidth = 194;
    }
  }

  @Override
  public void render(GuiGraphics gr, int mouse_x, int mouse_y, float partial) {
    super.render(gr, mouse_x, mouse_y, partial);
    this.renderTooltip(gr, mouse_x, mouse_y);
  }

  @Override
  protected void renderBg(GuiGraphics gr, float partial, int mouse_x, int mouse_y) {
    int x = (this.width - this.imageWidth) / 2, y = (this.height - this.imageHeight) / 2;
    gr.fill(x, y, x + imageWidth, y + imageHeight, 0xffffff);

    if (this.menu.is_scrollable()) {
      gr.blit(texture_scroll,x, y, 0, 0, this.imageWidth, this.imageHeight);
    } else {
      // The chest part is taken from the top of the vanilla texture. The player-inventory part,
      // from texture row 126, is drawn afterwards at split, so it covers anything the first blit
      // drew below split.
      gr.blit(texture,x, y, 0, 0, this.imageWidth, 17 + split);
      gr.blit(texture,x, y + split, 0, 126, this.imageWidth, 96);
    }

    if (this.menu.is_scrollable()) {
      // Scales the 0–1 offset over the free travel, which is the track height minus the 15-pixel
      // grip.
      int scroller_offset = (int)((scroll_h - scroller_h) * scroll_offset);
      gr.blitSprite(scroller, x + scroller_x, y + scroller_y + scroller_offset, scroller_w, scroller_h);
    }
  }

  @Override
  public boolean mouseScrolled(double mouse_x, double mouse_y, double x_delta, double y_delta) {
    if (this.is_scrollable()) {
      int offscreen_rows = this.get_offscreen_rows();
      // One wheel step moves one row's share of the range. With 4 offscreen rows, delta is 0.25,
      // so an offset of 0.5 becomes 0.25 and set_scroll receives (int)(1 + 0.5) = 1. The method
      // returns true either way, so the wheel event counts as handled.
      float delta = (float) y_delta / offscreen_rows;
      scroll_offset = Mth.clamp(this.scroll_offset - delta, 0.0f, 1.0f);
      this.menu.set_scroll((int) (this.scroll_offset * offscreen_rows + 0.5));
    }

    return true;
  }

  @Override
  public boolean mouseClicked(double mx, double my, int mouseBtn) {
    // Reset on every click. Only a press strictly inside the track's left and top edges starts a
    // drag.
    this.scrolling = false;
    int scroller_left = this.leftPos + scroller_x;
    int scroller_top = this.topPos + scroller_y;

    if (mx > scroller_left && mx <= scroller_left + scroller_w) {
      if (my > scroller_top && my <= scroller_top + scroll_h) {
        this.scrolling = true;
      }
    }

    return super.mouseClicked(mx, my, mouseBtn);
  }

  @Override
  public boolean mouseDragged(double mx, double my, int mouseBtn, double deltaX, double deltaY) {
    if (this.scrolling && this.is_scrollable()) {
      int scroll_top = this.topPos + 16;
      int scroll_bot = scroll_top + scroll_h;
      // Subtracting 8 keeps the cursor near the middle of the grip. Dividing by the free travel
      // maps the grip's range of positions to 0–1 before clamping.
      this.scroll_offset = ((float)my - scroll_top - 8.0f) / ((scroll_bot - scroll_top) - scroller_h);
      this.scroll_offset = Mth.clamp(this.scroll_offset, 0.0f, 1.0f);
      // Adding 0.5 rounds to the nearest row.
      this.menu.set_scroll((int)(this.scroll_offset * this.get_offscreen_rows() + 0.5));

      return true;
    }

    return super.mouseDragged(mx, my, mouseBtn, deltaX, deltaY);
  }

  private boolean is_scrollable() {
    return this.menu.is_scrollable();
  }

  /**
   * Negative when the menu has fewer rows than max_rows, so it is only used once is_scrollable
   * holds.
   */
  private int get_offscreen_rows() {
    return this.menu.get_rows() - ModChestMenu.max_rows;
  }
}
