/*
 * Pages through a row count with a page-size combo box, previous and next arrow labels and a
 * "first - last  of  total" label. Offset, Limit and TotalCount are the shared state; every change
 * to Offset or TotalCount passes through setPaginationLabels, which rewrites the text and enables
 * or disables the arrows. After each user action the panel clicks the button given to setButton,
 * so its listeners can reload rows using getOffset and getLimit and then report the count through
 * setTotalCount.
 */
package NEW;

public class HbtnPagination extends javax.swing.JPanel {

    private javax.swing.JComboBox<String> jcbPageSize;
    private javax.swing.JLabel jlPrevious;
    private javax.swing.JLabel jlText;
    private javax.swing.JLabel jlNext;

    private int TotalCount = 0;
    /**
     * Zero-based index of the first row on the current page.
     */
    private int Offset = 0;
    private int Limit = 25;
    /**
     * Must be set through setButton before the user touches the combo box or the arrows, since
     * each of them calls doClick on it.
     */
    private javax.swing.JButton jbtn;

    public HbtnPagination() {
        setBackground(new java.awt.Color(255, 255, 255));

        jcbPageSize = new javax.swing.JComboBox<>();
        jlPrevious = new javax.swing.JLabel();
        jlText = new javax.swing.JLabel();
        jlNext = new javax.swing.JLabel();

        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.LINE_AXIS));

        // The model is set before the listener is attached, so filling it fires no event during
        // construction.
        jcbPageSize.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"25", "50", "100", "200", "500", "1000"}));
        jcbPageSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Offset returns to 0 only when the size really changes, for example from 25 to 50
                // at offset 75; choosing the same size keeps the page but still clicks jbtn.
                if (Limit != Integer.parseInt(jcbPageSize.getSelectedItem().toString())) {
                    Offset = 0;
                }
                Limit = Integer.parseInt(jcbPageSize.getSelectedItem().toString());
                setPaginationLabels();
                jbtn.doClick();
            }
        });

        jlPrevious.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                // Hover picks the highlighted icon only while the arrow is enabled; the images
                // load from /image on the classpath.
                if (jlPrevious.isEnabled()) {
                    jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousM.png")));
                } else {
                    jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousDis.png")));
                }
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                if (jlPrevious.isEnabled()) {
                    jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousN.png")));
                } else {
                    jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousDis.png")));
                }
            }

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // Pagination keeps Offset in range, so a click on a disabled arrow leaves Offset
                // as it was but still clicks jbtn.
                Pagination("previous");
                jbtn.doClick();
            }
        });

        jlNext.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                if (jlNext.isEnabled()) {
                    jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextM.png")));
                } else {
                    jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextDis.png")));
                }
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                if (jlNext.isEnabled()) {
                    jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextN.png")));
                } else {
                    jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextDis.png")));
                }
            }

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                Pagination("next");
                jbtn.doClick();
            }
        });

        add(jcbPageSize);
        add(jlPrevious);
        add(jlText);
        add(jlNext);

        jcbPageSize.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));
        jlText.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 12));

        jcbPageSize.setForeground(new java.awt.Color(102, 102, 102));
        jlText.setForeground(new java.awt.Color(102, 102, 102));

        jlPrevious.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 4, 1, 4));
        jlText.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 4, 1, 4));
        jlNext.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 4, 1, 4));

        jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousDis.png")));
        jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextN.png")));
        // Takes the first combo entry, 25, which matches the field's initial value.
        Limit = Integer.parseInt(jcbPageSize.getSelectedItem().toString());
        setPaginationLabels();
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
        setPaginationLabels();
    }

    public int getOffset() {
        return Offset;
    }

    public void setOffset(int offset) {
        this.Offset = offset;
        setPaginationLabels();
    }

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int Limit) {
        // Labels and combo box are not refreshed here; the new size shows at the next
        // setPaginationLabels call.
        this.Limit = Limit;
    }

    /**
     * With TotalCount 60 and Limit 25, next moves Offset from 0 to 25 to 50 and then stays, since
     * 60 > 75 fails; previous moves 50 to 25 to 0, and from 10 it clamps to 0.
     */
    private void Pagination(String Direction) {
        if (Direction.equals("next")) {
            if (TotalCount > Offset + Limit) {
                Offset += Limit;
            }
        } else {
            if (Offset - Limit < 0) {
                Offset = 0;
            } else {
                Offset -= Limit;
            }

        }
        setPaginationLabels();
    }

    private void setPaginationLabels() {
        // The last row shown is capped at TotalCount: Offset 50, Limit 25, TotalCount 60 gives "51
        // - 60  of  60"; with no rows the text reads "1 - 0  of  0".
        int toNumber = Offset + Limit;
        if (toNumber > TotalCount) {
            toNumber = TotalCount;
        }
        String CrFirst = String.valueOf(Offset + 1);
        String CrLast = String.valueOf(toNumber);
        String TtlCount = String.valueOf(TotalCount);
        jlText.setText(CrFirst + " - " + CrLast + "  of  " + TtlCount);
        // Previous is available only when the page does not start at row 0.
        if (Offset < 1) {
            jlPrevious.setEnabled(false);
            jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousDis.png")));
        } else {
            jlPrevious.setEnabled(true);
            jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousN.png")));
        }
        // Next goes off once this page reaches the last row, including when Offset + Limit equals
        // TotalCount.
        if (Offset + Limit >= TotalCount) {
            jlNext.setEnabled(false);
            jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextDis.png")));
        } else {
            jlNext.setEnabled(true);
            jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextN.png")));
        }
        // With no rows both arrows are forced off, overriding the checks above.
        if (TotalCount < 1) {
            jlPrevious.setEnabled(false);
            jlPrevious.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiPreviousDis.png")));
            jlNext.setEnabled(false);
            jlNext.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/PagiNextDis.png")));
        }
    }

    @Override
    public void update(java.awt.Graphics g) {
        // Only delegates to JPanel's update.
        super.update(g);
    }

    public void setButton(javax.swing.JButton jbutton) {
        jbtn = jbutton;
    }

    public javax.swing.JButton getButton() {
        return jbtn;
    }
}
