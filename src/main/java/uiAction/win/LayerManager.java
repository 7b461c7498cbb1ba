package uiAction.win;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * Shows a panel as a layer over the whole frame (its glass pane), and hides it again.
 */
public class LayerManager {

    JInternalFrame frame;
    JPanel layer;

    public LayerManager(JInternalFrame frame) {
        this.frame = frame;
    }

    public LayerManager build(JPanel layer, boolean visible) {
        this.layer = layer;
        frame.setGlassPane(layer);
        layer.setVisible(visible);
        return this;
    }

    public boolean isVisible() {
        return layer.isVisible();
    }

    /** Shows the layer, then runs the action (which fills it). */
    public void showLayer(OnLayerActive action) {
        if (frame.getGlassPane() != layer) {
            frame.setGlassPane(layer);
        }
        layer.setVisible(true);
        action.run();
    }

    /** Hides the layer, then runs the action. */
    public void hideLayer(OnLayerHide action) {
        layer.setVisible(false);
        action.run();
    }

    public interface OnLayerActive {

        void run();
    }

    public interface OnLayerHide {

        void run();
    }
}
