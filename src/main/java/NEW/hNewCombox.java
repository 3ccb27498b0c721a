/*
 * A combo box that keeps its own list of name/ID items and builds a new DefaultComboBoxModel from
 * that list whenever items are added or the mode changes. In primary-key mode the model holds
 * MyItem objects and the two-argument addItem is used. Otherwise the model holds plain name
 * strings and the one-argument addItem is used. An item listener and an action listener both copy
 * the current selection into cached name and ID fields, which callers read through getters.
 * ItemRenderer shows the hint text in the closed box while nothing is selected, and paints each
 * row with the configurable colours, icon, icon gap and row height.
 */
package NEW;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JList;

public class hNewCombox<T> extends JComboBox<T>{
    
    /**
     * Shown by the renderer in the closed box when no item is selected; the constructor sets an
     * HTML string, which the list cell label renders as italic text.
     */
    String HintText;
    /**
     * An ImageIcon with no image, so rows get an icon slot that draws nothing until setIconPath
     * supplies one.
     */
    Icon IconPath = new ImageIcon();
    /**
     * The renderer applies the hover colours to the highlighted row and the default colours to
     * every other row.
     */
    Color BackColorHover = new Color(228,229,231); //silver dark
    Color BackColorDefault = new Color(252,253,254); //silver light
    Color ForeColorHover = new Color(110,142,236);
    Color ForeColorDefault = new Color(29,29,29);
    
    /**
     * Background of the combo box itself, applied as the last step of the no-argument constructor.
     */
    Color fixedBgColor = new Color(250,250,250);
    
    /**
     * Cached selection, written only by the two listeners; both stay empty strings until the first
     * selection event, and a cleared selection sets the ID to "0" and the name to the hint text.
     */
    String myItemName = "";
    String myItemID = "";
    int iconGap = 10;
    
    /**
     * Backing list for the items: each addItem and refreshComponent builds a new model from this
     * list, so items put into the model any other way are lost on the next rebuild.
     */
    private List<MyItem> newItemList;
    
    /**
     * Decides what the model holds: MyItem objects when true, name strings when false. The
     * renderer and the listeners cast according to this flag, so it must match the model's
     * contents; change it only through setPrimaryKeyMode.
     */
    boolean primaryKeyMode = true;
    int rowHeight = 20;
    
    public hNewCombox(){
        
        // The box starts with the three placeholder items, and since primaryKeyMode is always true
        // at this point, the first branch is the one that runs.
        newItemList = createMyItemList();
        
        if(primaryKeyMode){
            
            DefaultComboBoxModel dml = new DefaultComboBoxModel();
            for(MyItem anObject : newItemList){
                dml.addElement(anObject);
            }
             
            this.setModel(dml);
            
        }else{
            
            DefaultComboBoxModel dml = new DefaultComboBoxModel();
            for(MyItem anObject : newItemList){
                dml.addElement(anObject.ItemName);
            }

            this.setModel(dml);
            
        }
        
        setFont(new Font("Roboto", Font.PLAIN, 14));
        // Clearing the selection makes the renderer show the hint in the closed box instead of the
        // first placeholder.
        setSelectedIndex(-1);
        setHintText("<html><i>&nbsp;Your hint here...</i></html>");
        setOpaque(true);
        setRenderer(new ItemRenderer());
        
        // Acts on SELECTED state changes only, so a deselection on its own leaves the cached name
        // and ID as they were.
        this.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                
                if(e.getStateChange() == ItemEvent.SELECTED){
                    
                    if(getSelectedIndex() != -1){
                        
                        if(primaryKeyMode){
                            
                            MyItem selectedItem = (MyItem) getSelectedItem();
                            setSelectedItemID(selectedItem.ItemID);
                            setSelectedItemName(selectedItem.ItemName);
                            
                        }else{
                            
                            setSelectedItemName(getSelectedItem().toString());
                        }
                        
                    }else{
                        // Reached when a SELECTED event arrives but the selected object is not in
                        // the model, which makes getSelectedIndex return -1.
                        setSelectedItemID("0");
                        setSelectedItemName(getHintText());

                        
                    }
                }
                
                
                
            }
        });
        
        // Performs the same update as the item listener on every action event; when
        // getSelectedIndex is -1 it stores "0" as the ID and the hint text as the name.
        this.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                if(getSelectedIndex() != -1){
                        
                        if(primaryKeyMode){
                            
                            MyItem selectedItem = (MyItem) getSelectedItem();
                            setSelectedItemID(selectedItem.ItemID);
                            setSelectedItemName(selectedItem.ItemName);
                            
                        }else{
                            
                            setSelectedItemName(getSelectedItem().toString());
                        }
                        
                    }else{
                        setSelectedItemID("0");
                        setSelectedItemName(getHintText());
                        
                    }
                
            }
        });
        
        setBackground(fixedBgColor);
        
        
    }

    /**
     * Only the renderer and an empty backing list are set here. Field defaults still apply, so
     * primaryKeyMode is true and every model element must be a MyItem for the renderer's cast.
     */
    public hNewCombox(ComboBoxModel<T> aModel) {
        super(aModel);
        // No placeholders here; the first addItem builds a model from this empty list plus the new
        // item, replacing aModel entirely.
        newItemList = new ArrayList<>();
        setRenderer(new ItemRenderer());
        
    }

    /**
     * Empties both the backing list and the current model; removeAllItems needs a mutable model,
     * and every model built in this class is a DefaultComboBoxModel.
     */
    public void clearMyList(){
        newItemList.clear();
        this.removeAllItems();
    }
    
    @Override
    public void addItem(Object Name) {
        
        // The one-argument form only works in name-only mode; in primary-key mode it prints a
        // message and adds nothing.
        if(primaryKeyMode){
            
            System.out.println("INVALID.... primaryKeyMode property is True. please tick the primaryKeyMode for off");
            
        }else{
            // Name must be a String or the cast throws ClassCastException; the ID is stored as an
            // empty string.
            newItemList.add(new MyItem((String) Name, ""));
            
            // The model is rebuilt from the whole list on every add. The new model keeps the
            // current selection, so with nothing selected the hint still shows after an add.
            DefaultComboBoxModel dml = new DefaultComboBoxModel();
            for(MyItem anObject : newItemList){
                dml.addElement(anObject.ItemName);
            }
            dml.setSelectedItem(getSelectedItem());

            this.setModel(dml);
        }
        
        
    }

    /**
     * Primary-key counterpart of addItem, and both arguments must be Strings. The selection
     * survives the rebuild because the new model holds the same MyItem objects, so getSelectedItem
     * still refers to one of them.
     */
    public void addItem(Object ID, Object Name) {
        
        if(primaryKeyMode){
            
            newItemList.add(new MyItem((String) Name, (String) ID));
            
            DefaultComboBoxModel dml = new DefaultComboBoxModel();
            for(MyItem anObject : newItemList){
                dml.addElement(anObject);
            }
            dml.setSelectedItem(getSelectedItem());

            this.setModel(dml);
            
        }else{
            
            System.out.println("INVALID.... primaryKeyMode property is False. please tick the primaryKeyMode for on");
            
        }
        
    }

    /**
     * Discards every added item and goes back to the three defaults, then rebuilds the model for
     * the current mode with nothing selected, so the hint shows.
     */
    private void refreshComponent(){
        
        this.clearMyList();
        newItemList = createMyItemList();
        
        System.out.println("STATUS : "+primaryKeyMode);
        
        if(primaryKeyMode){
            
            DefaultComboBoxModel dml = new DefaultComboBoxModel();
            for(MyItem anObject : newItemList){
                dml.addElement(anObject);
            }
            dml.setSelectedItem(null);
             
            this.setModel(dml);
            
        }else{
            
            DefaultComboBoxModel dml = new DefaultComboBoxModel();
            for(MyItem anObject : newItemList){
                dml.addElement(anObject.ItemName);
            }
            dml.setSelectedItem(null);

            this.setModel(dml);
        }
        
    }
    
    public boolean getPrimaryKeyMode() {
        return primaryKeyMode;
    }

    /**
     * Switching mode rebuilds the box from the three placeholders, so items added earlier are
     * dropped; set the mode before adding items.
     */
    public void setPrimaryKeyMode(boolean primaryKeyMode) {
        this.primaryKeyMode = primaryKeyMode;
        refreshComponent();
    }
    
    public int getRowHeight() {
        return rowHeight;
    }

    /**
     * Takes effect the next time cells are rendered; nothing is repainted here.
     */
    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    public int getIconGap() {
        return iconGap;
    }

    /**
     * Like the row height, read by the renderer on its next pass.
     */
    public void setIconGap(int iconGap) {
        this.iconGap = iconGap;
    }

    
    public String getSelectedItemName() {
        return myItemName;
    }

    /**
     * Private, so only the listeners change the cached name.
     */
    private void setSelectedItemName(String myItemName) {
        this.myItemName = myItemName;
    }

    public String getSelectedItemID() {
        return myItemID;
    }

    private void setSelectedItemID(String myItemID) {
        this.myItemID = myItemID;
    }
    
    public String getHintText() {
        return HintText;
    }

    /**
     * Read by the renderer each time the closed box is drawn, so HTML text renders as it does for
     * the constructor's default.
     */
    public void setHintText(String HintText) {
        this.HintText = HintText;
    }

    public Icon getIconPath() {
        return IconPath;
    }

    public void setIconPath(Icon IconPath) {
        this.IconPath = IconPath;
    }

    public void setBackColorHover(Color BackColorHover) {
        this.BackColorHover = BackColorHover;
    }
    
    public Color getBackColorHover() {
        return BackColorHover;
    }

    public void setBackColorDefault(Color BackColorDefault) {
        this.BackColorDefault = BackColorDefault;    
    }
    
    public Color getBackColorDefault() {
        return BackColorDefault;
    }

    public void setForeColorHover(Color ForeColorHover) {
        this.ForeColorHover = ForeColorHover;
    }

    public Color getForeColorHover() {
        return ForeColorHover;
    }

    public void setForeColorDefault(Color ForeColorDefault) {
        this.ForeColorDefault = ForeColorDefault;    
    }
    
    public Color getForeColorDefault() {
        return ForeColorDefault;
    }
    
    /**
     * Three placeholder items used by the no-argument constructor and by refreshComponent, so a
     * new or mode-switched box holds these before any addItem.
     */
    private List<MyItem> createMyItemList(){
        List<MyItem> list = new ArrayList<>();
        list.add(new MyItem("Default Item 01", "ItmID-01"));
        list.add(new MyItem("Default Item 02", "ItmID-02"));
        list.add(new MyItem("Default Item 03", "ItmID-03"));
        return list;
    } 
    
    
    /**
     * Inner class pairing a display name with an ID. It has no toString, so wherever it is shown
     * without ItemRenderer its text is Object's default form.
     */
    public class MyItem{

        private String ItemName;
        private String ItemID;

        public MyItem(String ItemName, String ItemID) {
            this.ItemName = ItemName;
            this.ItemID = ItemID;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getItemID() {
            return ItemID;
        }
        
    } 
    
    @SuppressWarnings("unchecked")
    class ItemRenderer  extends DefaultListCellRenderer {
        @Override
        public Component getListCellRendererComponent(
                JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            // The super call still sets font, border and default colours from the list; the text,
            // icon and colours are then overwritten below.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            setOpaque(true);
            // Index -1 is the closed box's display area: with no selection it shows the hint and
            // no icon, while popup rows always show their item.
            if(getSelectedItem() == null && index < 0) {
                setText(HintText);
                setIcon(null);
            }else{
                if(primaryKeyMode){
                
                // In primary-key mode any value that is not a MyItem would throw
                // ClassCastException here.
                MyItem selItem = (MyItem) value;
                setText(selItem.getItemName());
                }else{
                
                    setText(value.toString());
                }
                
                setIcon(IconPath);
            }

            setIconTextGap(iconGap);
            // Width comes from the default renderer's preferred size for this cell, once the size
            // set for the last cell is dropped; height is forced to rowHeight.
            setPreferredSize(null);
            setPreferredSize(new Dimension(getPreferredSize().width, rowHeight));
            setBackground(isSelected ? BackColorHover : BackColorDefault);
            setForeground(isSelected ? ForeColorHover : ForeColorDefault);
            
        return this;
        }
    }
    
    
    
}
