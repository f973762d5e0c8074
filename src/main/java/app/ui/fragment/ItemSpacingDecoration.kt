package app.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.accuweather.DensityUtils

/**
 * 리사이클러뷰의 아이템 간격을 조정하는 클래스
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    // 아이템 간격 (4dp), 디바이스 밀도에 맞게 픽셀 단위로 변환
    var spacing = DensityUtils.dpToPx(4)

    /**
     * Parity sets two columns, even positions on the left. With 4dp, outer edges and the middle
     * gap (4+4) are all 8dp.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // 짝수 번째 아이템에 대해 간격 설정
        if (position % 2 == 0) {
            // 좌측과 상단에 넓은 간격 적용
            outRect.set(spacing * 2, spacing * 2, spacing, 0)
        } else {
            // 우측과 상단에 넓은 간격 적용
            outRect.set(spacing, spacing * 2, spacing * 2, 0)
        }
    }
}
