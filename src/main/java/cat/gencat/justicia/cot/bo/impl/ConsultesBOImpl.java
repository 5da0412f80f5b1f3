/*
 * Serves the BI pool order through the shared ordre query and turns a CSV code into a file: the
 * stored document bytes are written to a new temporary .pdf file in the configured folder, and
 * that file's absolute path is returned.
 */
package cat.gencat.justicia.cot.bo.impl;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.cot.bo.ConsultesBO;
import cat.gencat.justicia.cot.model.Bi7VOrdreWeb;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ConsultesBOImpl extends ConsultesBaseBO implements ConsultesBO {

    /** Carpeta on es desen els documents obtinguts per CSV. */
    private String directori;

    public void setDirectori(String directori) {
        this.directori = directori;
    }

    public List<Bi7VOrdreWeb> cercaCBI(String nif, Date dataNaixement) {
        return ordre("BI7_V_ORDRE_WEB", nif, dataNaixement, Bi7VOrdreWeb.class);
    }

    public String obteDocCSV(String csv) throws JusticiaBusinessException {
        List<byte[]> docs = columna("SELECT DOCUMENT FROM COT_DOCUMENT WHERE CSV = :csv", Collections.singletonMap("csv", csv), byte[].class);
        // No row for the code becomes a business error carrying -200; if several rows match, only
        // the first one is written.
        if (docs.isEmpty()) {
            throw new JusticiaBusinessException("cot.error.csv.inexistent", "-200");
        }
        try {
            File fitxer = File.createTempFile("cot", ".pdf", new File(directori));
            Files.write(fitxer.toPath(), docs.get(0));
            return fitxer.getAbsolutePath();
        } catch (IOException e) {
            // I/O failures come out unchecked, not as a business error.
            throw new IllegalStateException(e);
        }
    }
}
