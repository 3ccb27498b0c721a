package TestUtil;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs code on the event thread, dispatches mouse events as a user makes them,
 * renders a component into an image and waits for a condition.
 */
public final class Gui {

    private Gui() {
    }

    public interface Task {
        void run() throws Exception;
    }

    public static void edt(Task task) {
        call(() -> {
            task.run();
            return null;
        });
    }

    public static <T> T call(Callable<T> task) {
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                return task.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result.set(task.call());
                } catch (Throwable t) {
                    failure.set(t);
                }
            });
        } catch (InterruptedException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        if (failure.get() instanceof RuntimeException) {
            throw (RuntimeException) failure.get();
        }
        if (failure.get() instanceof Error) {
            throw (Error) failure.get();
        }
        if (failure.get() != null) {
            throw new RuntimeException(failure.get());
        }
        return result.get();
    }

    /** Dispatches a left-button mouse event of the given id (MouseEvent.MOUSE_PRESSED, ...) at the centre. */
    public static void mouse(Component c, int id) {
        edt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0,
                c.getWidth() / 2, c.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
    }

    /** Entered, pressed, released, clicked and exited, as a user's click makes them. */
    public static void click(Component c) {
        mouse(c, MouseEvent.MOUSE_ENTERED);
        mouse(c, MouseEvent.MOUSE_PRESSED);
        mouse(c, MouseEvent.MOUSE_RELEASED);
        mouse(c, MouseEvent.MOUSE_CLICKED);
        mouse(c, MouseEvent.MOUSE_EXITED);
    }

    /** Sizes the component, lays it out and paints it into an ARGB image. */
    public static BufferedImage render(JComponent c, int width, int height) {
        return call(() -> {
            c.setSize(width, height);
            layoutAll(c);
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            c.paint(g);
            g.dispose();
            return img;
        });
    }

    private static void layoutAll(Component c) {
        c.doLayout();
        if (c instanceof java.awt.Container) {
            for (Component child : ((java.awt.Container) c).getComponents()) {
                layoutAll(child);
            }
        }
    }

    /** Waits up to timeoutMillis for the condition, checked on the event thread. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (call(condition::getAsBoolean)) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return call(condition::getAsBoolean);
    }
}
