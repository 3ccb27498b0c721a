/*
 * Works out preferred and minimum sizes by wrapping the visible children into rows within the
 * container's current width. It sums the rows' heights, so a narrow container asks for more
 * height. Actual placement is still done by FlowLayout.layoutContainer. Before the container has a
 * width, it falls back to FlowLayout's own single-row sizes.
 */
package hbtn.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * FlowLayout whose preferred and minimum sizes wrap the components into rows no wider than the
 * target's current width, so the target grows a row whenever they do not fit.
 */
public class WrapLayout extends FlowLayout 
{
    public WrapLayout(int align) 
    {
        super(align);
    }

    @Override
    public Dimension preferredLayoutSize(Container target) 
    {
        return layoutSize(target, true);
    }

    @Override
    public Dimension minimumLayoutSize(Container target) 
    {
        return layoutSize(target, false);
    }

    private Dimension layoutSize(Container target, boolean preferred) 
    {
        // Holding the AWT tree lock keeps the child list from changing while it is measured.
        synchronized (target.getTreeLock()) 
        {
            int targetWidth = target.getWidth();
            if (targetWidth == 0) 
            {
                return preferred ? super.preferredLayoutSize(target) : super.minimumLayoutSize(target);
            }

            Insets insets = target.getInsets();
            int hgap = getHgap();
            int vgap = getVgap();
            // FlowLayout leaves an hgap margin at each end of a row, so both margins are taken out
            // of the usable width.
            int maxWidth = targetWidth - insets.left - insets.right - hgap * 2;

            int width = 0;
            int height = 0;
            int rowWidth = 0;
            int rowHeight = 0;

            for (Component m : target.getComponents()) 
            {
                if (!m.isVisible()) 
                {
                    continue;
                }
                Dimension d = preferred ? m.getPreferredSize() : m.getMinimumSize();
                // A row breaks only if it already holds something. A component wider than maxWidth
                // gets a row of its own instead of leaving an empty row. For example, with
                // maxWidth 300, hgap 5 and widths 120, 120, 120: after two components rowWidth is
                // 245, and 245 + 5 + 120 = 370 > 300, so the third starts a second row.
                if (rowWidth > 0 && rowWidth + hgap + d.width > maxWidth) 
                {
                    width = Math.max(width, rowWidth);
                    height += rowHeight + vgap;
                    rowWidth = 0;
                    rowHeight = 0;
                }
                rowWidth += (rowWidth > 0 ? hgap : 0) + d.width;
                rowHeight = Math.max(rowHeight, d.height);
            }
            // The last row is never closed inside the loop, so it is added here.
            width = Math.max(width, rowWidth);
            height += rowHeight;

            // Insets and the edge gaps are added back: hgap at both horizontal ends, vgap above
            // and below.
            return new Dimension(width + insets.left + insets.right + hgap * 2,
                    height + insets.top + insets.bottom + vgap * 2);
        }
    }
}
