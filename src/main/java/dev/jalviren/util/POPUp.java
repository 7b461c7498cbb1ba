/*
 * Builds a popup menu of six items, all set in the same 16-point Tahoma font, tied to the internal
 * frame given to the constructor. Create Row is wired to open a new CreateRow window through
 * WindowOpener, relative to that frame.
 */
package dev.jalviren.util;

import dev.jalviren.ui.CreateRow;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import uiAction.win.WindowOpener;

public class POPUp extends JPopupMenu{

    JInternalFrame frame;
    JMenuItem createRow, createTable, renameTable, renameColumn, addColumn, tableDefinition;

    /**
     * init must run before actions, because actions adds listeners to the items that init creates;
     * in the other order createRow would still be null.
     */
    public POPUp(JInternalFrame frame) {
        this.frame = frame;
        init();
        actions();
    }

    private void init() {
        Font f = new Font("Tahoma", Font.PLAIN, 16);
        createTable = new JMenuItem("Create Table");
        tableDefinition = new JMenuItem("Show Table Detail");
        renameTable = new JMenuItem("Rename Table");
        renameColumn = new JMenuItem("Rename Column");
        addColumn = new JMenuItem("Add Column");
        createRow = new JMenuItem("Create Row");

        createTable.setFont(f);
        tableDefinition.setFont(f);
        renameTable.setFont(f);
        renameColumn.setFont(f);
        addColumn.setFont(f);
        createRow.setFont(f);

        // Items appear in the menu in the order they are added here.
        add(createTable);
        add(tableDefinition);
        add(renameTable);
        add(renameColumn);
        add(addColumn);
        add(createRow);
    }

    private void actions() {
        createRow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // POPUp.this is needed to reach the outer frame from inside the anonymous
                // listener, and each click opens a new CreateRow.
                new WindowOpener(POPUp.this.frame).OpenDown(new CreateRow());
            }
        });
    }
}
