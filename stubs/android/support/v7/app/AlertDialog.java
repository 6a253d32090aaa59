// Stand-in for the support library's AlertDialog.
package android.support.v7.app;

public class AlertDialog {
	/**
	 * Creates framework dialogs, unlike the support library's builder.
	 */
	public static class Builder extends android.app.AlertDialog.Builder {
		public Builder(android.content.Context context) {
			super(context);
		}
	}
}
