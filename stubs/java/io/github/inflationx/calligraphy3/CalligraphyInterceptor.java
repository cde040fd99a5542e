// Stand-in for Calligraphy's interceptor: gives each inflated TextView the asset font named by
// its fontPath attribute, else the configured default font.
package io.github.inflationx.calligraphy3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPump;

public class CalligraphyInterceptor implements ViewPump.Interceptor {

    private final CalligraphyConfig config;

    public CalligraphyInterceptor(CalligraphyConfig config) {
        this.config = config;
    }

    @Override
    public View intercept(View view, Context context, AttributeSet attrs) {
        if (view instanceof TextView) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {config.fontAttrId});
            String path = values.getString(0);
            values.recycle();
            if (path == null) {
                path = config.defaultFontPath;
            }
            // There is no cache here and a missing asset throws; Calligraphy caches typefaces and
            // logs load failures.
            if (path != null) {
                ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), path));
            }
        }
        return view;
    }
}
