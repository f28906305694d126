package app.ui.binding;

import android.view.View;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Holds four corner treatments, four corner sizes and four edge treatments and copies them into a new shape model.
 */
public final class ShapeAppearanceBuilder implements androidx.viewbinding.ViewBinding {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftSize;
    public Object topRightSize;
    public Object bottomRightSize;
    public Object bottomLeftSize;
    public Object topLeftEdge;
    public Object topRightEdge;
    public Object bottomRightEdge;
    public Object bottomLeftEdge;

    /**
     * Every position gets its own instance, so no two corners, sizes or edges share an object.
     * Sizes start at 0.0F.
     */
    public ShapeAppearanceBuilder() {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();
        topLeftSize = new AbsoluteCornerSize(0.0F);
        topRightSize = new AbsoluteCornerSize(0.0F);
        bottomRightSize = new AbsoluteCornerSize(0.0F);
        bottomLeftSize = new AbsoluteCornerSize(0.0F);
        topLeftEdge = new EdgeTreatment();
        topRightEdge = new EdgeTreatment();
        bottomRightEdge = new EdgeTreatment();
        bottomLeftEdge = new EdgeTreatment();
    }

    /**
     * The fields are declared Object, so a value of the wrong type is only caught here, by these
     * casts, as ClassCastException. Each call makes a new model, but the model refers to the
     * builder's own part objects. Later changes to those objects are seen by every model built
     * from them.
     */
    public ShapeAppearanceModel build(){
        // The model's parts are private in Material, so they are handed over through its builder;
        // the four edges go to the top, right, bottom and left edge in that order.
        ShapeAppearanceModel.Builder model = new ShapeAppearanceModel.Builder();
        model.setTopLeftCorner((CornerTreatment) topLeftCorner);
        model.setTopRightCorner((CornerTreatment) topRightCorner);
        model.setBottomRightCorner((CornerTreatment) bottomRightCorner);
        model.setBottomLeftCorner((CornerTreatment) bottomLeftCorner);
        model.setTopLeftCornerSize((CornerSize) topLeftSize);
        model.setTopRightCornerSize((CornerSize) topRightSize);
        model.setBottomRightCornerSize((CornerSize) bottomRightSize);
        model.setBottomLeftCornerSize((CornerSize) bottomLeftSize);
        model.setTopEdge((EdgeTreatment) topLeftEdge);
        model.setRightEdge((EdgeTreatment) topRightEdge);
        model.setBottomEdge((EdgeTreatment) bottomRightEdge);
        model.setLeftEdge((EdgeTreatment) bottomLeftEdge);

        return model.build();
    }

    /** As a ticker row's binding, the row's root view is kept in topLeftCorner. */
    @Override
    public View getRoot() {
        return (View) topLeftCorner;
    }

    // Leaves every part unset.
    public ShapeAppearanceBuilder(int ignored) {}
}
