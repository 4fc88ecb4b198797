package com.ericsson.em.emm.ere.rma;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;

/**
 * The running GUI's Internal ERE restarted on a copy of the test rating manager
 * (001_com/src/test/resources/ere) whose Voice plan has a second period, From2025, with a premium
 * fee of 3 instead of 2; and given its own rating manager back afterwards.
 */
final class TestRatingManager {

    private static final String TEST_DATA = "001_com/src/test/resources/ere/";

    private static String previousRatingManager;

    private TestRatingManager() {
    }

    /** Restarts the Internal ERE on a new copy; returns the copy's folder. */
    static Path use() throws Exception {
        RunningRma.start();
        Path dir = Files.createTempDirectory("rma-manager");
        for (String name : new String[] { "RatingManager.xml", "VoiceConditions.xml", "VoiceDefinition.xml", "DataDefinition.xml" }) {
            Files.copy(Paths.get(TEST_DATA + name), dir.resolve(name));
        }
        // The tree in the form the editor writes: modifiers right under their node, with its dates.
        String tree = Files.readString(Paths.get(TEST_DATA + "VoiceTree.xml")).replace("<Leaf>", "").replace("</Leaf>", "")
                .replace("<Node>Voice", "<Created Date=\"20240101T000000\"/><Saved Date=\"20240101T000000\"/>\n  <Node>Voice");
        Files.writeString(dir.resolve("VoiceTree.xml"), tree);
        Files.writeString(dir.resolve("VoiceTree2025.xml"), tree.replace("<Price>2</Price>", "<Price>3</Price>"));
        Path manager = dir.resolve("RatingManager.xml");
        Files.writeString(manager, Files.readString(manager).replaceFirst("</RatingPlan>",
                "  <RatingPeriod Name=\"From2025\" StartDate=\"20250101T000000\" RatingStructureFile=\"VoiceTree2025.xml\"/>\n      </RatingPlan>"));
        if (previousRatingManager == null) {
            previousRatingManager = internalEre().getErePropertyMap().getParameter(InternalEreProxy.PAR_RATING_MANAGER).getValue();
        }
        restart(manager.toString());
        return dir;
    }

    static void restore() throws Exception {
        if (previousRatingManager != null) {
            restart(previousRatingManager);
            previousRatingManager = null;
        }
    }

    private static InternalEreProxy internalEre() {
        return EreProxyManager.getInstance().getInternalEreProxy();
    }

    private static void restart(String ratingManager) throws Exception {
        internalEre().getErePropertyMap().setParameter(InternalEreProxy.PAR_RATING_MANAGER, ratingManager, 1, false);
        internalEre().restartInternalEre(null);
    }
}
