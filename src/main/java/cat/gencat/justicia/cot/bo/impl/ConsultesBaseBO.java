package cat.gencat.justicia.cot.bo.impl;

import java.util.Collections;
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
        return DataAccessUtils.singleResult(llista(sql, Collections.singletonMap(nom, valor), tipus));
    }

    protected <T> List<T> columna(String sql, Map<String, ?> params, Class<T> tipus) {
        return getNamedParameterJdbcTemplate().queryForList(sql, params, tipus);
    }

    protected Integer total(String taula) {
        return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM " + taula, Integer.class);
    }
}
