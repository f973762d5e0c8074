/*
 * Static helpers for int arrays: joining several into one, checking whether a value is present,
 * and boxing the values into a List.
 */
package app.util4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Util สำหรับจัดการ array ของ int
 */
public class ArrayUtils {

    /** รวมหลาย array ให้เป็น array เดียว */
    public static int[] concatArrays(int[]... arrays) {
        // With no arguments there is no arrays[0] to copy, so an empty array is returned.
        if (arrays.length == 0) return new int[0];

        // รวมความยาวทั้งหมด
        int length = 0;
        // A null element among the arrays throws here; an empty one adds nothing.
        for (int[] arr : arrays) length += arr.length;

        // สร้าง array ใหม่
        int[] result = Arrays.copyOf(arrays[0], length);
        // result already holds arrays[0] padded with zeros to the full length, so copying starts
        // after it; for [1,2], [3], [4,5] the total is 5 and later pieces land at offsets 2 then
        // 3.
        int start = arrays[0].length;

        // copy ชิ้นถัดไป
        for (int i = 1; i < arrays.length; i++) {
            System.arraycopy(arrays[i], 0, result, start, arrays[i].length);
            start += arrays[i].length;
        }

        return result;
    }

    /** ตรวจสอบว่ามีรายการอยู่ใน array หรือไม่ */
    public static boolean containsItem(int[] arr, int item) {
        // A null array counts as not containing the item.
        if (arr != null) {
            for (int value : arr) {
                if (value == item) return true;
            }
        }
        return false;
    }

    /** แปลง int[] เป็น List<Integer> */
    public static List<Integer> toIntList(int[] arr) {
        // A null array throws here, and an empty one gives an empty list.
        List<Integer> list = new ArrayList<>(arr.length);
        for (int i : arr) list.add(i);
        return list;
    }
}
