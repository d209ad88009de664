/*
 * Turns a numeric ratio code and a display width into a pixel size by dividing the width by the
 * divisor set for that code.
 */
package unnamed;

import android.content.Context;

public class DimensionUtil {
    public static int getDimensionForRatio(int ratio, int displayWidth, Context context) {
        float ratioValue;
        switch (ratio) {
            case 0:{
                ratioValue = 2.0f;
                break;
            }
            case 1:{
                ratioValue = 3.1034484f;
                break;
            }
            case 2:{
                ratioValue = 1.3846154f;
                break;
            }
            case 3:{
                ratioValue = 2.4f;
                break;
            }
            case 4:{
                ratioValue = 2.7692308f;
                break;
            }
            case 5:{
                ratioValue = 0.9f;
                break;
            }
            case 6:{
                ratioValue = 3.6f;
                break;
            }
            case 7:{
                ratioValue = 0.85294116f;
                break;
            }
            case 9:{
                ratioValue = 1.6763005f;
                break;
            }
            case 10:{
                ratioValue = 1.5f;
                break;
            }
            default: {
                return 0;
            }
        }
        // The quotient is truncated to int: code 0 with width 1080 gives 1080 / 2.0 = 540, and
        // code 5 gives 1080 / 0.9 = 1200. Codes without a case, 8 among them, return 0 before
        // reaching this line.
        return (int) (displayWidth / ratioValue);
    }
}
