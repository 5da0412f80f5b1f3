/*
 * Finds a person's rows in the BIP pool by NIF and birth date, reading BIP_V_ORDRE_WEB through the
 * shared ordre query.
 */
package cat.gencat.justicia.cot.bo.impl;

import cat.gencat.justicia.cot.bo.ConsultesBIPBO;
import cat.gencat.justicia.cot.model.BipVOrdreWeb;

import java.util.Date;
import java.util.List;

public class ConsultesBIPBOImpl extends ConsultesBaseBO implements ConsultesBIPBO {

    public List<BipVOrdreWeb> cercaCBP(String nif, Date dataNaixement) {
        return ordre("BIP_V_ORDRE_WEB", nif, dataNaixement, BipVOrdreWeb.class);
    }
}
