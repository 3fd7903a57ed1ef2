package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// Skeleton: filled by issue 4.
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
    }
}
