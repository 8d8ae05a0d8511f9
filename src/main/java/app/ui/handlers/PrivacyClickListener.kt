/*
 * Handles clicks in one of two ways. Index 0 forwards an answer to the activity. Any other index
 * builds and shows a privacy-policy alert dialog. The dialog's title and button labels come from
 * TextResolver, and the policy body is a fixed literal. These values are bundled into
 * PrivacyDialogInfo, and the dialog is built from that bundle.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import localization.TextResolver
import privacy.DialogClickListeners
import privacy.PrivacyDialogActions
import privacy.PrivacyDialogInfo
import privacy.WipeDataClickListener
import quiz.ui.MainActivity
import languages.StringKeys

/**
 * The index is fixed per listener and picks its behavior on every click: 0 answers, and any other
 * value opens the dialog.
 */
public class PrivacyClickListener public constructor(
	@JvmField val activity: MainActivity,
	@JvmField val index: Int
) : View.OnClickListener {
	public override fun onClick(v: View?) {
		when (index) {
			// Index 0 always passes the constant 1, not the index itself.
			0 -> activity.onAnswerSelected(1)
			else -> {
				val privacyTitle: String = TextResolver.resolve(StringKeys.privacyPolicy)
				// Unlike the title and labels, this body text is not resolved through
				// TextResolver, so it reads the same in every language.
				val privacyText: String = "App name: Juego para aprender inglés\nDeveloper name: Bright Steps Studio\n\nBy using our app, you consent to this privacy policy.\n\nWe use the Google Mobile Ads SDK to show ads in our app. The Google Mobile Ads SDK collects the following data types from your mobile device and may share this data with third parties.\n\nData collected and shared:\nApproximate location (IP address)\nApp activity (App interactions)\nApp info and performance (Crash logs and diagnostics)\nDevice or other IDs (Advertising ID)\n\nYour data is collected and shared for the following purposes:\nAdvertising or marketing, analytics, app functionality, fraud prevention, security, and compliance.\n\nAll your data collected by the Google Mobile Ads SDK is encrypted in transit. You can request the deletion of your data.\n\nFor more information about collected and shared data:\ninfo@brightsteps.example"
				val privacyButtonLabel: String = TextResolver.resolve(StringKeys.privacyClose)
				val wipeDataButtonLabel: String = TextResolver.resolve(StringKeys.privacyWipeData)
				// With this flag false, the wipe-data neutral button below is not added, so only
				// the close button appears.
				val showWipeDataButton: Boolean = false
				val packageName: String = "com.miniklerogreniyor.aprenderingles"
				val info = PrivacyDialogInfo(privacyTitle, privacyText, privacyButtonLabel, wipeDataButtonLabel, showWipeDataButton, packageName)
				// The dialog is built on the activity returned by activity.activity rather than on
				// the stored activity directly.
				val act: MainActivity = activity.activity
				val actions = PrivacyDialogActions(info)
				val builder = AlertDialog.Builder(act)
				// Because the dialog is cancelable, it can be dismissed without pressing close.
				// The close button shares the single DialogClickListeners instance.
				builder.setTitle(info.title).setMessage(info.message).setCancelable(true).setPositiveButton(info.closeLabel, DialogClickListeners.INSTANCE)
				if (info.showWipeData) {
					builder.setNeutralButton(info.wipeDataLabel, WipeDataClickListener(actions))
				}
				val dialog: AlertDialog = builder.create()
				// The message TextView is looked up only after show(), once the dialog's layout is
				// in place. The cast assumes that lookup finds a view.
				dialog.show()
				(dialog.findViewById<View>(android.R.id.message) as TextView).setTextSize(15.0f)
			}
		}
	}
}
