/*
 * Provides a fixed list of support members built once when the class loads. Each entry passes the
 * same nine fields in the same order: short name, display name, email, start and end time, a
 * number, country, gender and an integer.
 */
package app.team;

import Zi.ListFactory;

import java.util.List;

/* Hard-coded support roster. */
public abstract class TeamRoster {
    /**
     * Times are plain strings with a time-zone suffix and are not parsed here; entries keep the
     * order they are written in.
     */
    public static final List members = ListFactory.listOf(new SupportMember[]{
            new SupportMember("Ava", "Ava Carter", "ava@support.example",
                    "1am PST", "9am PST", 5000, "Germany", "female", 2131231892),
            new SupportMember("Ben", "Ben", "ben@support.example",
                    "5am PST", "1pm PST", 4000, "Egypt", "male", 2131231898),
            new SupportMember("Cora", "Cora Lind", "cora@support.example",
                    "5pm PST", "1am PST", 2000, "France", "female", 2131231893),
            new SupportMember("Dana", "Dana Frost", "dana@support.example",
                    "5am PST", "1pm PST", 2000, "Australia", "female", 2131231894),
            new SupportMember("Eva", "Eva Stone", "eva@support.example",
                    "9am PST", "5pm PST", 5000, "Columbia", "female", 2131231895),
            new SupportMember("Finn", "Finn", "finn@support.example",
                    "5pm PST", "3am PST", 12000, "Vietnam", "female", 2131231896),
            new SupportMember("Gia", "Gia Moss", "gia@support.example",
                    "5pm PST", "3am PST", 8000, "Portugal", "female", 2131231897),
            new SupportMember("Hugo", "Hugo Reed", "hugo@support.example",
                    "5pm PST", "3am PST", 5000, "UAE", "male", 2131231898)
    });
}
