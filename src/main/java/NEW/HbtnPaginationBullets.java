/*
 * Shows one gray bullet per page with the current page in blue. setTotalPages rebuilds the
 * bullets, and setCurrentPage only recolors the ones it built.
 */
package NEW;

import javax.swing.JPanel;

public class HbtnPaginationBullets extends JPanel {

    private int totalPages = 0;
    private int currentPage = 0;
    javax.swing.JLabel[] jlBullet;

    public HbtnPaginationBullets() {
        // A 5 px horizontal gap and a 16 px vertical gap.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 16));
    }

    private void AddPages(int pages) {
        // Drops the old bullets so a new total replaces them rather than adding to them.
        removeAll();
        repaint();
        revalidate();
        jlBullet = new javax.swing.JLabel[pages];
        for (int i = 0; i < jlBullet.length; i++) {
            jlBullet[i] = new javax.swing.JLabel();
            jlBullet[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/GrayCircle16.png")));
            add(jlBullet[i]);
        }
        repaint();
        revalidate();
    }

    private void setCurrentPageIcon(int crrPage) {
        // With no pages there are no bullets to recolor.
        if (totalPages < 1) {
            return;
        }
        for (int i = 0; i < jlBullet.length; i++) {
            jlBullet[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/GrayCircle16.png")));
        }
        // Pages count from 1: page 3 of 5 turns bullet index 2 blue, and a page above totalPages
        // leaves every bullet gray.
        if (totalPages > crrPage || totalPages == crrPage) {
            jlBullet[crrPage - 1].setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/BlueCircle16.png")));
        }
        repaint();
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        AddPages(totalPages);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        setCurrentPageIcon(currentPage);
    }

}
