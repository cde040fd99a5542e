// Stand-in for Calligraphy's config: the default asset font and the attribute naming a view's own.
package io.github.inflationx.calligraphy3;

public class CalligraphyConfig {

    final String defaultFontPath;
    final int fontAttrId;

    private CalligraphyConfig(Builder builder) {
        defaultFontPath = builder.defaultFontPath;
        fontAttrId = builder.fontAttrId;
    }

    public static class Builder {
        private String defaultFontPath;
        /**
         * Left unset, the font attribute is 0 here, not Calligraphy's own fontPath attribute.
         */
        private int fontAttrId;

        public Builder setDefaultFontPath(String path) {
            defaultFontPath = path;
            return this;
        }

        public Builder setFontAttrId(int attrId) {
            fontAttrId = attrId;
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig(this);
        }
    }
}
