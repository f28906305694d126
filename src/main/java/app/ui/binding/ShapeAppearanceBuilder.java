package app.ui.binding;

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
        topLeftCorner = new pb.k_2();
        topRightCorner = new pb.k_2();
        bottomRightCorner = new pb.k_2();
        bottomLeftCorner = new pb.k_2();
        topLeftSize = new pb.a_2(0.0F);
        topRightSize = new pb.a_2(0.0F);
        bottomRightSize = new pb.a_2(0.0F);
        bottomLeftSize = new pb.a_2(0.0F);
        topLeftEdge = new pb.f_2(0);
        topRightEdge = new pb.f_2(0);
        bottomRightEdge = new pb.f_2(0);
        bottomLeftEdge = new pb.f_2(0);
    }

    /**
     * The fields are declared Object, so a value of the wrong type is only caught here, by these
     * casts, as ClassCastException. Each call makes a new model, but the model refers to the
     * builder's own part objects. Later changes to those objects are seen by every model built
     * from them.
     */
    public pb.l_2 build(){
        pb.l_2 model = new pb.l_2(0);
        model.a = (x5.g0_2) topLeftCorner;
        model.b = (x5.g0_2) topRightCorner;
        model.c = (x5.g0_2) bottomRightCorner;
        model.d = (x5.g0_2) bottomLeftCorner;
        model.e = (pb.d_2) topLeftSize;
        model.f = (pb.d_2) topRightSize;
        model.g = (pb.d_2) bottomRightSize;
        model.h = (pb.d_2) bottomLeftSize;
        model.i = (pb.f_2) topLeftEdge;
        model.j = (pb.f_2) topRightEdge;
        model.k = (pb.f_2) bottomRightEdge;
        model.l = (pb.f_2) bottomLeftEdge;

        return model;
    }

    // Leaves every part unset.
    public ShapeAppearanceBuilder(int ignored) {}
}
