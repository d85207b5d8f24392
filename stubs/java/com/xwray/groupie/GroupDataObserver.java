// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): told when a group's contents change.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    void onChanged(@NonNull Group group);
}
