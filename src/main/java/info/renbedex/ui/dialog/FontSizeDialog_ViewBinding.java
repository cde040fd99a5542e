/*
 * ButterKnife binding that looks up the OK and Cancel buttons, seek bar and size label in the
 * dialog's view. It writes them into FontSizeDialog's package-visible fields when
 * ButterKnife.bind(this) runs in the dialog's constructor.
 */
package info.renbedex.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.birdsforalldzs.R;

public class FontSizeDialog_ViewBinding implements Unbinder {
  private FontSizeDialog target;

  public FontSizeDialog_ViewBinding(FontSizeDialog target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, naming the field in the message.
    target.ok = Utils.findRequiredViewAsType(source, R.id.buttonOk, "field 'ok'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'cancel'", Button.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.textSize, "field 'textSize'", TextView.class);
  }
}
