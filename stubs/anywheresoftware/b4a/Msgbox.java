// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** The modal dialog: shown, then the main looper is pumped here until the dialog is dismissed. */
public class Msgbox {
	public static boolean isDismissing;
	static AlertDialog dialog;

	private static class Closed extends RuntimeException {
	}

	public static void showModal(AlertDialog modal) throws Exception {
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		dialog = modal;
		modal.setOnDismissListener(d -> {
			throw new Closed();
		});
		modal.show();
		try {
			for (;;) {
				Message message = (Message) next.invoke(Looper.myQueue());
				message.getTarget().dispatchMessage(message);
			}
		} catch (Closed e) {
			dialog = null;
		}
	}

	public static void dismiss(boolean closeModal) {
		if (dialog != null && closeModal) {
			isDismissing = true;
			dialog.dismiss();
		}
	}
}
