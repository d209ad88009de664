/*
 * Holds the picker's state and serves as its own actions and states objects. Each action method
 * pushes into one of four PublishSubjects, and the getters expose them as Observables. A
 * PublishSubject replays nothing, so values pushed before the view subscribes are lost. options
 * holds the array from the last showOptions call and is the array that showMessage searches.
 */
package com.lordarix.mmandroid.picker;

import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PickerItemViewModel;
import unnamed.PickerViewModel2;
import io.reactivex.subjects.PublishSubject;

public final class PickerViewModel extends ViewModel implements PickerViewModel2, PickerViewModel2.PickerActions, PickerViewModel2.PickerStates {

    public static final Companion Companion = new Companion(null);
    /**
     * Exposed through getSelectedIndex. Only onCancel pushes into it, always with the value 0.
     */
    private final PublishSubject<Integer> backgroundVisibility = PublishSubject.create();
    private final PublishSubject<List<PickerItemViewModel>> optionsSubject = PublishSubject.create();
    /**
     * Exposed through getCount. It carries the index found by showMessage, or -1 from onConfirm.
     */
    private final PublishSubject<Integer> selectionSubject = PublishSubject.create();
    private final PublishSubject<String> titleSubject = PublishSubject.create();
    private String[] options = new String[0];
    private Integer selectedIndex;

    @Override
    public PickerViewModel2.PickerActions getActions() {
        return (PickerViewModel2.PickerActions) this;
    }

    @Override
    public PickerViewModel2.PickerStates getStates() {
        return (PickerViewModel2.PickerStates) this;
    }

    @Override
    public Observable<Integer> getSelectedIndex() {
        return (Observable) this.backgroundVisibility;
    }

    @Override
    public Observable<List<PickerItemViewModel>> getOptions() {
        return (Observable) this.optionsSubject;
    }

    @Override
    public Observable<Integer> getCount() {
        return (Observable) this.selectionSubject;
    }

    @Override
    public Observable<String> getTitle() {
        return (Observable) this.titleSubject;
    }

    @Override
    public void onCancel() {
        this.backgroundVisibility.onNext(Integer.valueOf(0));
    }

    @Override
    public void showOptions(String title, int index, String[] newOptions) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(newOptions, "options");
        // The array is stored even when nothing is emitted below, so a later showMessage searches
        // it.
        this.options = newOptions;
        // Emits only for a non-empty array with an in-range index. For example, three options with
        // index 3, or index -1, emit neither list nor title.
        if (newOptions.length != 0 && index != -1 && newOptions.length > index) {
            String selected = this.options[index];
            ArrayList itemViewModels = new ArrayList(this.options.length);
            for (String option : this.options) {
                // Selection is decided by string equality. With ["A","B","A"] and index 0, both
                // "A" entries are marked selected.
                itemViewModels.add(new PickerItemViewModel(option, Intrinsics.areEqual(option, selected)));
            }
            List list = (List) itemViewModels;
            this.optionsSubject.onNext(list);
            this.titleSubject.onNext(title);
        }
    }

    @Override
    public void showMessage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        PublishSubject publishSubject = this.selectionSubject;
        // indexOf returns the first match, or -1 when the value is not in options. For duplicate
        // strings, the earliest position is reported.
        this.selectedIndex = Integer.valueOf(ArraysKt.indexOf(this.options, value));
        publishSubject.onNext(this.selectedIndex);
    }

    @Override
    public void onConfirm() {
        // -1 stands for closing the picker without picking any option.
        this.selectionSubject.onNext(Integer.valueOf(-1));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
