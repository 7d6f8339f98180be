package adapters;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list whose rows the user picks one of (MultiClickListener's other kind): the picked row's
 * position (-1 for none), redrawn with the one picked before, and told to onSelected.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = -1;
    public Function1<Integer, Unit> onSelected;
}
