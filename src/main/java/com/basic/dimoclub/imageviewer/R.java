package com.basic.dimoclub.imageviewer;

public final class R {

    public static final class id {
        private id() {
        }

        public static int background = 2131361898;

        public static int imageView = 2131362336;

        public static int iv_play = 2131362484;

        public static int overlayView = 2131362823;

        public static int photoView = 2131362850;

        public static int progress_bar = 2131362875;

        public static int subsamplingView = 2131363029;

        public static int videoView = 2131363297;

        public static int viewer = 2131363311;

        public static int viewer_adapter_item_data = 2131363312;

        public static int viewer_adapter_item_holder = 2131363313;

        public static int viewer_adapter_item_key = 2131363314;

        public static int viewer_start_view_location_0 = 2131363315;

        public static int viewer_start_view_location_1 = 2131363316;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_image_viewer_dialog = 2131558583;

        public static int item_imageviewer_photo = 2131558655;

        public static int item_imageviewer_subsampling = 2131558656;

        public static int item_imageviewer_video = 2131558657;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_play = 2131755066;
    }

    public static final class anim {
        private anim() {
        }

        public static int anim_keep = 2130771980;
    }

    public static final class style {
        private style() {
        }

        public static int Animation_Keep = 2132082694;

        public static int Theme_Light_NoTitle_ViewerDialog = 2132083343;
    }
}
