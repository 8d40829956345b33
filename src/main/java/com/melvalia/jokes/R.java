package com.melvalia.jokes;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int chat_bg=0x7f020000;
        public static final int chattopbar=0x7f020001;
        public static final int folders=0x7f020002;
        public static final int home=0x7f020003;
        public static final int ic_action_search=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int logoapp=0x7f020006;
        public static final int notepad=0x7f020007;
        public static final int rating=0x7f020008;
        public static final int right_icon=0x7f020009;
        public static final int smiley=0x7f02000a;
        public static final int splash=0x7f02000b;
    }
    public static final class id {
        public static final int CategoryImage=0x7f08000e;
        public static final int CategoryList=0x7f080003;
        public static final int FolderName=0x7f08000f;
        public static final int HomeButton=0x7f080005;
        public static final int Image=0x7f08000d;
        public static final int ItemImage=0x7f080008;
        public static final int ItemList=0x7f08000c;
        public static final int ItemName=0x7f080006;
        public static final int ItemType=0x7f080007;
        public static final int RatingButton=0x7f080002;
        public static final int TopBar=0x7f080000;
        public static final int adView=0x7f080004;
        public static final int frameLayout1=0x7f080009;
        public static final int menu_settings=0x7f080010;
        public static final int progressBar=0x7f08000b;
        public static final int textView1=0x7f080001;
        public static final int webView=0x7f08000a;
    }
    public static final class layout {
        public static final int border=0x7f030000;
        public static final int e_category=0x7f030001;
        public static final int e_item_description=0x7f030002;
        public static final int e_items=0x7f030003;
        public static final int imagedialog=0x7f030004;
        public static final int notes_items=0x7f030005;
        public static final int splash=0x7f030006;
    }
    public static final class menu {
        public static final int splash=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_splash=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int myDialog=0x7f060001;
    }
}
