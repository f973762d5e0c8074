/*
 * Stateless singleton that stack-blurs a bitmap's red, green and blue channels over the given
 * radius, keeping each pixel's alpha. It blurs either the passed bitmap or a mutable copy of it,
 * depending on canReuseInBitmap, and returns that bitmap, or null when the radius is below 1.
 */
package app.image;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FastBlur {
    @NotNull
    public static final FastBlur INSTANCE = new FastBlur();

    // Two-pass stack blur: a horizontal pass fills the channel arrays, a vertical pass writes back into the pixels.
    @Nullable
    public final Bitmap fastBlur(@NotNull Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = sentBitmap;
        // With canReuseInBitmap true the passed bitmap itself is written and must be mutable;
        // otherwise the caller's bitmap is left untouched and the mutable copy receives the
        // result.
        if (!canReuseInBitmap) {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }
        if (radius < 1) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        // div is the window width: radius 2 gives 5 pixels, two on each side of the centre.
        int div = radius + radius + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // edgeOffsets caches, per column and later per row, where the next incoming pixel comes
        // from; its size fits whichever dimension is longer.
        int[] edgeOffsets = new int[Math.max(width, height)];
        // divSum is radius + 1, and its square equals the sum of the window's triangle weights:
        // for radius 2 the weights 1, 2, 3, 2, 1 add to 9. divTable[s] = s / 9 turns a weighted
        // sum back into a 0 to 255 channel value, and its 9 * 256 entries cover the largest sum,
        // 255 * 9 = 2295.
        int divSum = div + 1 >> 1;
        int divSumSquared = divSum * divSum;
        int tableSize = divSumSquared * 256;
        int[] divTable = new int[tableSize];
        for (int i = 0; i < tableSize; i++) {
            divTable[i] = i / divSumSquared;
        }
        // Ring buffer holding the RGB of the div pixels currently in the window.
        int[][] stack = new int[div][];
        for (int i = 0; i < div; i++) {
            stack[i] = new int[3];
        }
        int radiusPlusOne = radius + 1;
        int pixelIndex = 0;
        int rowOffset = 0;
        for (int y = 0; y < height; y++) {
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redSum = 0;
            // Primes the window for the row's first pixel: positions left of 0 reuse the first
            // pixel and positions past the end reuse the last. Pixels right of centre go into the
            // in-sums, the centre and left ones into the out-sums.
            for (int i = -radius; i <= radius; i++) {
                int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + pixelIndex];
                int[] entry = stack[i + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(i);
                int red = entry[0];
                redSum += red * weight;
                int green = entry[1];
                greenSum = green * weight + greenSum;
                int blue = entry[2];
                blueSum = weight * blue + blueSum;
                if (i > 0) {
                    redInSum += red;
                    greenInSum += green;
                    blueInSum += blue;
                } else {
                    redOutSum += red;
                    greenOutSum += green;
                    blueOutSum += blue;
                }
            }
            // stackPointer marks the stack entry of the current centre pixel.
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[pixelIndex] = divTable[redSum];
                greens[pixelIndex] = divTable[greenSum];
                blues[pixelIndex] = divTable[blueSum];
                // Removing the out-sum lowers the weight of every pixel at or left of centre by
                // one as the window moves right.
                int newRedSum = redSum - redOutSum;
                int newGreenSum = greenSum - greenOutSum;
                int newBlueSum = blueSum - blueOutSum;
                // This is the oldest entry, the one leaving the window; its slot is reused for the
                // incoming pixel.
                int[] entry = stack[(stackPointer - radius + div) % div];
                int newRedOutSum = redOutSum - entry[0];
                int newGreenOutSum = greenOutSum - entry[1];
                int newBlueOutSum = blueOutSum - entry[2];
                if (y == 0) {
                    // Computed only on the first row and reused for all later rows, since the
                    // incoming column depends only on x. Example: width 10, radius 2, x = 8 gives
                    // min(11, 9) = 9, the last column.
                    edgeOffsets[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[rowOffset + edgeOffsets[x]];
                int red = entry[0] = (pixel & 0xff0000) >> 16;
                int green = entry[1] = (pixel & 0xff00) >> 8;
                int blue = entry[2] = pixel & 0xff;
                int newRedInSum = redInSum + red;
                int newGreenInSum = greenInSum + green;
                int newBlueInSum = blueInSum + blue;
                redSum = newRedSum + newRedInSum;
                greenSum = newGreenSum + newGreenInSum;
                blueSum = newBlueSum + newBlueInSum;
                // The new centre moves from the in-side to the out-side, so its values shift
                // between the two sums.
                stackPointer++;
                stackPointer %= div;
                int[] current = stack[stackPointer % div];
                int currentRed = current[0];
                redOutSum = newRedOutSum + currentRed;
                int currentGreen = current[1];
                greenOutSum = newGreenOutSum + currentGreen;
                int currentBlue = current[2];
                blueOutSum = newBlueOutSum + currentBlue;
                redInSum = newRedInSum - currentRed;
                greenInSum = newGreenInSum - currentGreen;
                blueInSum = newBlueInSum - currentBlue;
                pixelIndex++;
            }
            rowOffset += width;
        }
        for (int x = 0; x < width; x++) {
            int i = -radius;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int rowStart = i * width;
            int redSum = 0;
            int greenSum = 0;
            for (; i <= radius; i++) {
                // Rows above the top clamp to row 0; rowStart stops growing at the last row, so
                // rows below the bottom reuse it. Example: height 3, radius 2 reads rows 0, 0, 0,
                // 1, 2.
                int index = Math.max(0, rowStart) + x;
                int[] entry = stack[i + radius];
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int weight = radiusPlusOne - Math.abs(i);
                redSum = reds[index] * weight + redSum;
                greenSum = greens[index] * weight + greenSum;
                blueSum = blues[index] * weight + blueSum;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                if (i < heightMax) {
                    rowStart += width;
                }
            }
            int stackPointer = radius;
            int index = x;
            for (int y = 0; y < height; y++) {
                // Keeps the original alpha byte and replaces only the RGB bits.
                pixels[index] = pixels[index] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                int newRedSum = redSum - redOutSum;
                int newGreenSum = greenSum - greenOutSum;
                int newBlueSum = blueSum - blueOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                int newRedOutSum = redOutSum - entry[0];
                int newGreenOutSum = greenOutSum - entry[1];
                int newBlueOutSum = blueOutSum - entry[2];
                if (x == 0) {
                    // Same caching as the horizontal pass, now as the start index of the incoming
                    // row, built on the first column only.
                    edgeOffsets[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int sourceIndex = edgeOffsets[y] + x;
                int red = entry[0] = reds[sourceIndex];
                int green = entry[1] = greens[sourceIndex];
                int blue = entry[2] = blues[sourceIndex];
                int newRedInSum = redInSum + red;
                int newGreenInSum = greenInSum + green;
                int newBlueInSum = blueInSum + blue;
                redSum = newRedSum + newRedInSum;
                greenSum = newGreenSum + newGreenInSum;
                blueSum = newBlueSum + newBlueInSum;
                stackPointer++;
                stackPointer %= div;
                int[] current = stack[stackPointer];
                int currentRed = current[0];
                redOutSum = newRedOutSum + currentRed;
                int currentGreen = current[1];
                greenOutSum = newGreenOutSum + currentGreen;
                int currentBlue = current[2];
                blueOutSum = newBlueOutSum + currentBlue;
                redInSum = newRedInSum - currentRed;
                greenInSum = newGreenInSum - currentGreen;
                blueInSum = newBlueInSum - currentBlue;
                index += width;
            }
        }
        // The horizontal pass left pixels unchanged, so this write holds alpha from the source and
        // RGB from both passes.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
