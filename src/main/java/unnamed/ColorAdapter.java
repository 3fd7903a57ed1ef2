/*
 * Binds one swatch view per colour: each row inflates the color_item layout and paints its swatch
 * view with the colour at the row's position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jsn.faceenhancer.R;

/** Colour swatches, one per entry of the array and in its order, so a position is an index into it. */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Holds the caller's array itself, so changes to it show on rows bound after the change.
     */
    private final int[] colors;

    public ColorAdapter(Context context, int[] colors, boolean selectable) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.swatch.setBackgroundColor(colors[position]);
    }

    @Override
    public int getItemCount() {
        // An empty array gives no rows.
        return colors.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View swatch;

        public ViewHolder(View itemView) {
            super(itemView);
            // The swatch is looked up once per holder and reused at every bind.
            swatch = itemView.findViewById(R.id.swatch);
        }
    }
}
