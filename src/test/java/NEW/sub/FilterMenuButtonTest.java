/*
 * Checks that an action event from the button has the button as its source, so a listener can get
 * back the FilterMenuItem set on it, and that icon mode switches the foreground between blue and
 * grey.
 */
package NEW.sub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class FilterMenuButtonTest {

    @Test
    void clickHandsItsItemAndIconModeColoursIt() {
        FilterMenuButton b = Gui.call(FilterMenuButton::new);
        FilterMenuItem item = new FilterMenuItem();
        AtomicReference<FilterMenuItem> got = new AtomicReference<>();
        Gui.edt(() -> {
            b.setFilterMenuItem(item);
            b.addActionListener(e -> got.set(((FilterMenuButton) e.getSource()).getFilterMenuItem()));
            b.setIconMode(true);
            b.setSize(40, 40);
        });
        Gui.click(b);
        assertSame(item, got.get());
        // The foreground is checked after Gui.render has painted the button in each mode.
        Gui.render(b, 40, 40);
        assertEquals(Color.BLUE, Gui.call(b::getForeground));
        Gui.edt(() -> b.setIconMode(false));
        Gui.render(b, 40, 40);
        assertEquals(Color.GRAY, Gui.call(b::getForeground));
    }
}
