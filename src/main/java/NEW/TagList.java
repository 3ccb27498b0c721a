/*
 * Implements a tag-entry box: a text field at the end of a wrapping row of tag buttons, where
 * pressing Enter turns the trimmed field text into a new tagButton. Buttons and their texts live
 * in two parallel lists that share indices, and each change rebuilds the panel's children from
 * them with the field placed last. Tags go in and out as semicolon-separated text, and loading
 * reuses the Enter path by posting action events from the field. Some typed characters are blocked
 * and flash the field's background from a worker thread, guarded by the Running flag.
 */
package NEW;

import hbtn.Util.Validation;
import hbtn.Util.WrapLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TagList extends JPanel {

    /**
     * tbList and tbTextList stay parallel: index i in one describes the same tag as index i in the
     * other, which removal and the duplicate error rely on.
     */
    custTextField txtField;
    List<tagButton> tbList;
    List<String> tbTextList;
    String localHintText = "Enter a tag name";

    /**
     * Set on the event thread and cleared by the flash worker thread, hence volatile; while true,
     * further blocked keys are swallowed without starting a second flash.
     */
    private volatile boolean Running = false;
    /**
     * True only after Enter on an empty field while at least one tag exists; any typed key, a
     * panel click or a later Enter resets it.
     */
    private boolean pressOK = false;

    public TagList() {
        tbList = new ArrayList<>();
        tbTextList = new ArrayList<>();

        txtField = new custTextField();
        txtField.setHintText(localHintText);
        // WrapLayout lets tag buttons flow left to right onto extra rows instead of widening the
        // panel.
        setLayout(new WrapLayout(FlowLayout.LEFT));
        
        add(txtField);
        txtField.setPreferredSize(new Dimension(140, 28));
        txtField.setBorder(BorderFactory.createEmptyBorder(2, 1, 1, 1));
         txtField.setFont(new java.awt.Font("Roboto", java.awt.Font.PLAIN, 14));

        this.setBackground(Color.white);
        

        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(196, 196, 196)), BorderFactory.createLineBorder(new Color(255, 255, 255))));
        setCursor(new Cursor(Cursor.TEXT_CURSOR));

        txtField.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Cleared first so only the empty-Enter branch below can leave it true.
                pressOK = false;
                String tagText = txtField.getText().trim();
                if (tagText.isEmpty()) {
                    if (!tbTextList.isEmpty()) {
                        pressOK = true;
                    }
                    return;
                }

                // Case is ignored, so with 'Red' present, entering 'red' flags the existing button
                // and adds nothing; the field keeps the typed text.
                if (tbTextList.stream().anyMatch(tagText::equalsIgnoreCase)) {
                    setErrorToButton(tagText);
                    return;
                }

                // getFont resolves to the panel here, the same font addTagButtons measures the
                // button width with.
                final tagButton tb = new tagButton(tagText);
                tb.setFont(getFont());

                // Both lists grow together before the rebuild, keeping their indices aligned.
                tbTextList.add(tagText);
                tbList.add(tb);
                addTagButtons();

                txtField.setText("");

                // Removes by the button's text, looked up case-insensitively in tbTextList; that
                // text must be present there for the removal to work.
                tb.getDeleteButton().addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        RemoveTagButton(tb.getText());
                    }

                });

                tb.getDeleteButton().addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                    }
                }
                );

                tb.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                    }
                });


            }
            
            
            

        }
        );

        // A click anywhere on the panel sends focus to the field, so the whole box acts as one
        // input.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txtField.requestFocus();
                pressOK = false;
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
             }

            @Override
            public void mouseExited(MouseEvent evt) {
             }
            
            
        }
        );

        
        // Focus on the field switches the panel's two-line border to blue shades, and losing it
        // restores the grey one.
        txtField.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(135, 175, 218)), BorderFactory.createLineBorder(new Color(203, 225, 249))));
            }

            @Override
            public void focusLost(FocusEvent e) {
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(196, 196, 196)), BorderFactory.createLineBorder(new Color(255, 255, 255))));
            }
        }
        );
        
        
        txtField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // Marks the tags as edited on every key release, including keys that change
                // nothing.
                TagChanged(true);
            }

            @Override
            public void keyTyped(KeyEvent e) {
                pressOK = false;
                // Characters this check flags are consumed and trigger the flash; other characters
                // type normally.
                if (Validation.IgnoreSpecialAllChar_02(e.getKeyChar())) {
                    txtField.getText();
                    // A flash is already running, so the key is swallowed and no new thread
                    // starts.
                    if (Running) {
                        e.consume();
                        return;
                    }

                    // Flash the field orange, then fade it back to white
                    Running = true;
                    // Holds orange (255, 102, 0) for 2 seconds, then fades in 153 steps of 5 ms,
                    // green rising until it reaches 200 and blue set to the step index, ending at
                    // (255, 200, 152) before snapping to white. Running is also cleared if a sleep
                    // is interrupted.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Color backColor = new Color(255, 255, 255);
                            int R = 255;
                            int G = 102;
                            int B = 0;

                            txtField.setBackground(backColor);

                            try {

                                backColor = new Color(R, G, B);
                                txtField.setBackground(backColor);
                                txtField.repaint();
                                Thread.sleep(2000);

                                for (int i = 0; i < 153; i++) {

                                    if (G < 200) {
                                        G = 102 + i;
                                    }

                                    if (B < 200) {
                                        B = 102 + i;

                                    }
                                    B = i;

                                    backColor = new Color(R, G, B);
                                    txtField.setBackground(backColor);
                                    txtField.repaint();
                                    Thread.sleep(5);
                                }

                                backColor = new Color(255, 255, 255);
                                txtField.setBackground(backColor);
                                txtField.repaint();

                                Running = false;

                            } catch (InterruptedException ex) {
                                Running = false;
                                Logger.getLogger(tagButton.class
                                        .getName()).log(
                                        Level.SEVERE, null, ex);
                            }

                        }

                    }).start();

                    e.consume();
                }

            }

        });
        
    }

    private void addTagButtons() { // CALL ANYTIME YOU CHANGE THE LIST OF TAG BUTTONS
        removeAll(); //THIS REMOVES THE OLD BUTTONS AND TEXT FIELD FROM THE PANEL
        // ADD THE TAG BUTTONS BACK
        for (tagButton b : tbList) {
            add(b);
            // Width is the text's pixel width in the panel font plus 40, height 30; a 60-pixel tag
            // gets 100 by 30.
            int textWidth = (int) this.getFontMetrics(this.getFont()).getStringBounds(b.getText(), this.getGraphics()).getWidth();
            b.setPreferredSize(new Dimension(textWidth + 40, 30));
        }
        // ADD THE TEXT FIELD BACK
        add(txtField);

        // UPDATE THE PANEL
        revalidate();
        repaint();

        // Focus returns to the field after every rebuild so typing can continue.
        txtField.requestFocus();
    }

    /**
     * Empties both lists and the children, re-adds only the field, and marks the tags as not
     * edited.
     */
    public void removeAllTags() {
        tbList.clear();
        tbTextList.clear();
        removeAll();
        add(txtField);
        revalidate();
        repaint();
        TagChanged(false);
        
        txtField.requestFocus();
    }

    // focus requests on the panel go to its text field
    @Override
    public void requestFocus() {
        txtField.requestFocus();
    }

    /**
     * Only the field is enabled or disabled; the panel's own state is untouched, and getText
     * reports nothing while the field is disabled.
     */
    @Override
    public void setEnabled(boolean b) {
        txtField.setEnabled(b);
    }

    /**
     * Case-insensitive position of str, or -1 when str is null or not in the list.
     */
    private int indexOf(String str, List<String> list) {
        if (str != null) {
            for (int i = 0; i < list.size(); i++) {
                if (str.equalsIgnoreCase(list.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public boolean isPressOK()
    {
        return pressOK;
    }
    
    private boolean TagChanged = false;
    
    /**
     * Records whether tags were edited: true on key release and removal, false on removeAllTags
     * and setTagList.
     */
    public void TagChanged(boolean TagUpdated)
    {
        TagChanged = TagUpdated;
    }
    
    /**
     * Expects text to be in tbTextList; the shared index removes the button and its text together
     * before the rebuild.
     */
    private void RemoveTagButton(String text)
    {
        int num = indexOf(text, tbTextList);
        tbList.remove(num);
        tbTextList.remove(num);
        addTagButtons();
        TagChanged(true);
    }
    
    /**
     * Reached only after the duplicate check matched, so the index found here is never -1.
     */
    private void setErrorToButton(String text)
    {
        int num = indexOf(text, tbTextList);
        tbList.get(num).showError();
    }
    
    
    /**
     * Returns the internal list itself, not a copy; callers must not change it, since the buttons
     * in tbList would not follow.
     */
    public List<String> getTagList()
    {
        return tbTextList;
    }
    
    
    /**
     * Adds tags from text such as 'red;blue', each piece trimmed and sent through the Enter
     * handler, so duplicates are rejected as typed ones are and existing tags stay. A
     * whitespace-only piece passes the isEmpty check but trims to empty and adds nothing.
     */
    public void setTagList(String text)
    {
        TagChanged(false);
        String Strs[] = text.split(";");
        for (String str : Strs) {
            if (!str.isEmpty()) {
                txtField.setText(str.trim());
                txtField.postActionEvent();
            }
        }
    }
    
    
    /**
     * Snapshots the tags, clears everything and replays them with each exact, case-sensitive match
     * of OldName replaced by NewName. Example: tags 'a;b' with a renamed to b replay 'b' and then
     * a duplicate 'b', leaving the single tag 'b'.
     */
    public void setUpdateTagName(String OldName, String NewName)
    {
        String CurrTags = String.join(";", tbTextList);
        String Strs[] = CurrTags.split(";");
        removeAllTags();
        for (String str : Strs) {
            if (!str.isEmpty()) {
                if (OldName.equals(str))
                    txtField.setText(NewName.trim());
                else
                    txtField.setText(str.trim());
                txtField.postActionEvent();
            }
        }
    }
    
    
    /**
     * Puts a semicolon after each tag, e.g. red and blue give 'red;blue;', the form setTagList
     * reads; no tags or a disabled field give the empty string.
     */
    public String getText()
    {
        String text = "";
        for (String str : tbTextList) {
            text += str + ";";
        }
        
        if (!txtField.isEnabled())
            text="";   
        
        
                
        return text;
    }
    
    
    public boolean isEmpty()
    {
        return tbTextList.isEmpty();
    }
    
    public String getHintText() {
        return localHintText;
    }

    /**
     * Keeps the hint and passes it on to the field, then repaints so it shows.
     */
    public void setHintText(String localHintText) {
        this.localHintText = localHintText;
        txtField.setHintText(localHintText);
        this.repaint();
        this.revalidate();
    }



}
