package rm.com.audiowave;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int animateExpansion = 2130968642;
        public static final int chunkHeight = 2130968833;
        public static final int chunkRadius = 2130968834;
        public static final int chunkSpacing = 2130968835;
        public static final int chunkWidth = 2130968836;
        public static final int minChunkHeight = 2130969580;
        public static final int progress = 2130969705;
        public static final int touchable = 2130970143;
        public static final int waveColor = 2130970222;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AudioWaveView = {
            2130968642, 2130968833, 2130968834, 2130968835, 2130968836, 2130969580, 2130969705, 2130970143, 2130970222
        };
        public static final int AudioWaveView_animateExpansion = 0;
        public static final int AudioWaveView_chunkHeight = 1;
        public static final int AudioWaveView_chunkRadius = 2;
        public static final int AudioWaveView_chunkSpacing = 3;
        public static final int AudioWaveView_chunkWidth = 4;
        public static final int AudioWaveView_minChunkHeight = 5;
        public static final int AudioWaveView_progress = 6;
        public static final int AudioWaveView_touchable = 7;
        public static final int AudioWaveView_waveColor = 8;
    }
}
