/*
 * Shared query helpers over Spring's named-parameter JDBC support: llista maps rows onto beans by
 * column name, unic narrows that to one row, columna reads single-column values, ordre builds the
 * pool-order query over a given view, and total counts a table's rows.
 */
package cat.gencat.justicia.cot.bo.impl;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;

/** Base dels BO: consultes amb paràmetres per nom sobre el dataSource. */
public abstract class ConsultesBaseBO extends NamedParameterJdbcDaoSupport {

    protected <T> List<T> llista(String sql, Map<String, ?> params, Class<T> tipus) {
        return getNamedParameterJdbcTemplate().query(sql, params, BeanPropertyRowMapper.newInstance(tipus));
    }

    /** Una sola fila o null si no n'hi ha cap. */
    protected <T> T unic(String sql, String nom, Object valor, Class<T> tipus) {
        // singleResult gives null when there are no rows and throws when more than one row comes
        // back.
        return DataAccessUtils.singleResult(llista(sql, Collections.singletonMap(nom, valor), tipus));
    }

    protected <T> List<T> columna(String sql, Map<String, ?> params, Class<T> tipus) {
        return getNamedParameterJdbcTemplate().queryForList(sql, params, tipus);
    }

    /** Ordre d'una persona en una borsa (vista BI7 o BIP). */
    protected <T> List<T> ordre(String vista, String nif, Date dataNaixement, Class<T> tipus) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("nif", nif);
        params.put("dataNaixement", dataNaixement);
        // The view name is spliced into the SQL text, while nif and the date are bound by name,
        // and CAST makes the date compare as a DATE.
        return llista("SELECT * FROM " + vista + " WHERE NIF = :nif AND DATA_NAIXEMENT = CAST(:dataNaixement AS DATE)", params, tipus);
    }

    protected Integer total(String taula) {
        return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM " + taula, Integer.class);
    }
}
