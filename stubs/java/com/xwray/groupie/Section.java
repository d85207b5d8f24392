// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): a list of groups with an optional
// header, footer and placeholder (shown while the list is empty).
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {

    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    @Nullable private Group header;
    @Nullable private Group footer;
    @Nullable private Group placeholder;
    private boolean hideWhenEmpty = false;

    public Section() {
    }

    public Section(@Nullable Group header) {
        setHeader(header);
    }

    public Section(@NonNull Collection<? extends Group> children) {
        addAll(children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        setHeader(header);
        addAll(children);
    }

    private List<Group> visibleGroups() {
        List<Group> groups = new ArrayList<>();
        boolean empty = bodyCount() == 0;
        if (empty && hideWhenEmpty) {
            return groups;
        }
        if (header != null) groups.add(header);
        if (empty && placeholder != null) {
            groups.add(placeholder);
        } else {
            groups.addAll(children);
        }
        if (footer != null) groups.add(footer);
        return groups;
    }

    private int bodyCount() {
        int count = 0;
        for (Group group : children) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : visibleGroups()) count += group.getItemCount();
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : visibleGroups()) {
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int previous = 0;
        for (Group group : visibleGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) return previous + position;
            previous += group.getItemCount();
        }
        return -1;
    }

    public int getGroupCount() {
        return children.size();
    }

    @NonNull
    public Group getGroup(int position) {
        return children.get(position);
    }

    @NonNull
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyObservers();
    }

    public void add(int position, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(position, group);
        notifyObservers();
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyObservers();
    }

    public void remove(@NonNull Group group) {
        group.unregisterGroupDataObserver(this);
        children.remove(group);
        notifyObservers();
    }

    public void clear() {
        for (Group group : children) group.unregisterGroupDataObserver(this);
        children.clear();
        notifyObservers();
    }

    /** Replaces the body of the section with the given groups. */
    public void update(@NonNull Collection<? extends Group> groups) {
        for (Group group : children) group.unregisterGroupDataObserver(this);
        children.clear();
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyObservers();
    }

    public void setHeader(@Nullable Group header) {
        this.header = header;
        notifyObservers();
    }

    public void removeHeader() {
        setHeader(null);
    }

    public void setFooter(@Nullable Group footer) {
        this.footer = footer;
        notifyObservers();
    }

    public void removeFooter() {
        setFooter(null);
    }

    public void setPlaceholder(@Nullable Group placeholder) {
        this.placeholder = placeholder;
        notifyObservers();
    }

    public void removePlaceholder() {
        setPlaceholder(null);
    }

    public void setHideWhenEmpty(boolean hide) {
        this.hideWhenEmpty = hide;
        notifyObservers();
    }

    public void notifyChanged() {
        notifyObservers();
    }

    private void notifyObservers() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyObservers();
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) observers.add(groupDataObserver);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }
}
