package sports;

import com.taltanix.bw.root.data.enums.Sport;

/**
 * Switch table over Sport for the standings widget: the value at a sport's ordinal picks which
 * columns its table shows (1 draws and points, 2 and 3 draws, goal difference and points, 4 goal
 * difference and points, 5 win percentage). Unlisted sports keep 0 and show none of the four.
 */
public final class SportMappings {
    public static final int[] $SwitchMap$com$taltanix$bw$root$data$enums$Sport;

    static {
        int[] sportMapping = new int[Sport.values().length];
        sportMapping[Sport.CRICKET.ordinal()] = 1;
        sportMapping[Sport.SOCCER.ordinal()] = 2;
        sportMapping[Sport.RUGBY_UNION.ordinal()] = 3;
        sportMapping[Sport.ICE_HOCKEY.ordinal()] = 4;
        sportMapping[Sport.BASKETBALL.ordinal()] = 5;
        $SwitchMap$com$taltanix$bw$root$data$enums$Sport = sportMapping;
    }

    private SportMappings() {
    }
}
