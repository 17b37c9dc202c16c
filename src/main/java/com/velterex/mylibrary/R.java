package com.velterex.mylibrary;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int color_90000000 = 2131034206;
    }

    public static final class id {
        private id() {}

        public static final int iv_back = 2131231217;

        public static final int iv_right_icon = 2131231254;

        public static final int layout_empty = 2131231287;

        public static final int msg_login_refresh = 2131231400;

        public static final int tag_view_binding = 2131231782;

        public static final int tv_refresh = 2131232000;

        public static final int tv_right_text = 2131232006;

        public static final int tv_title = 2131232046;
    }

    public static final class layout {
        private layout() {}

        public static final int dialog_loading = 2131427530;
    }

    public static final class style {
        private style() {}

        public static final int CommentDialogStyle = 2131820836;
    }
}
