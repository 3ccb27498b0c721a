/*
 * Checks that the label upper-cases text set while upper-case mode is on, keeps it unchanged while
 * the mode is off, and upper-cases the current text when the mode is turned back on.
 */
package NEW;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import TestUtil.Gui;

class TitleLabelTest {

    @Test
    void textIsUpperCasedWhileUpperCaseIsOn() {
        TitleLabel l = Gui.call(TitleLabel::new);
        Gui.edt(() -> l.setText("Sales report"));
        assertEquals("SALES REPORT", Gui.call(l::getText));
    }

    @Test
    void offKeepsCaseAndTurningOnUpperCasesCurrentText() {
        TitleLabel l = Gui.call(TitleLabel::new);
        Gui.edt(() -> {
            l.setUpperCase(false);
            l.setText("Mixed");
        });
        assertEquals("Mixed", Gui.call(l::getText));
        // Turning the mode on applies it to text already set, not only to later setText calls.
        Gui.edt(() -> l.setUpperCase(true));
        assertEquals("MIXED", Gui.call(l::getText));
    }
}
