/*
 * Dialog for picking a font size with a seek bar, showing the current value in a label. Seek bar
 * moves change only the pending size. The listener is told only when OK is pressed, and Cancel
 * closes the dialog without reporting.
 */
package info.renbedex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.birdsforalldzs.R;

public class FontSizeDialog extends Dialog implements View.OnClickListener,SeekBar.OnSeekBarChangeListener {

    /**
     * Pending value: starts at the caller's size and follows the seek bar until OK reports it.
     */
    private int fontSize;

    private final FontSizeListener listener;

    public interface FontSizeListener {

        void onFontSizeSelected(int fontSize);
    }

    @BindView(R.id.buttonOk)
    Button ok;

    @BindView(R.id.buttonCancel)
    Button cancel;

    @BindView(R.id.textSize)
    TextView textSize;

    @BindView(R.id.seekBar)
    SeekBar seekBar;

    public FontSizeDialog(Context context,int fontSize,FontSizeListener listener) {
        super(context);
        this.fontSize=fontSize;
        this.listener=listener;
        setTitle("font size");
        setContentView(R.layout.layout_dialog_size);
        // Binding must come after setContentView so the @BindView ids exist in the dialog's
        // content.
        ButterKnife.bind(this);
        textSize.setText(String.valueOf(fontSize));
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Set before the change listener is attached, so this initial value does not go through
        // onProgressChanged; SeekBar clamps it to its range.
        seekBar.setProgress(fontSize);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.buttonOk:
                // No break here: after notifying the listener, OK falls through to the Cancel case
                // and also dismisses.
                listener.onFontSizeSelected(fontSize);
            case R.id.buttonCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fontSize=progress;
        textSize.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
