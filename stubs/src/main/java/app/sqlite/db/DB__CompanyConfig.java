/* Stand-in for the maker's local config store (app.sqlite): the companies of COMPANY_CONFIG. */
package app.sqlite.db;

import app.sqlite.models.CompanyDetail;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.conf.Application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class DB__CompanyConfig {

    private static final String COLUMNS = "COMPANY_NAME, ADDRESS, CITY, STATE, ZIP, PHONE_NO, EMAIL,"
            + " GSTN, PAN_NO, TIN_NO, CST_NO, HOST, USE_LOGIN";

    /** The default company, or one with id 0 when none is stored. */
    public CompanyDetail getDefaultCompany() {
        ArrayList<CompanyDetail> list = query("SELECT * FROM COMPANY_CONFIG WHERE IS_DEFAULT = 'Y'", null);
        return list.isEmpty() ? new CompanyDetail() : list.get(0);
    }

    public CompanyDetail getById(long id) {
        ArrayList<CompanyDetail> list = query("SELECT * FROM COMPANY_CONFIG WHERE ID = ?", id);
        return list.isEmpty() ? new CompanyDetail() : list.get(0);
    }

    public ArrayList<CompanyDetail> getAll() {
        return query("SELECT * FROM COMPANY_CONFIG ORDER BY COMPANY_NAME", null);
    }

    /** Makes the company the current one of the program. */
    public void setAppData(CompanyDetail company) {
        Application.COMPANY_ID = company.getId();
        Application.HOST = company.getHost().isEmpty() ? "localhost" : company.getHost();
        Application.USE_LOGIN = company.getUseLogin();
    }

    /** Inserts a company with id 0 (giving it the next id) or updates it; returns its id. */
    public long save(CompanyDetail c) {
        boolean isNew = c.getId() == 0;
        String sql = isNew
                ? "INSERT INTO COMPANY_CONFIG (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
                : "UPDATE COMPANY_CONFIG SET " + COLUMNS.replace(",", " = ?,") + " = ? WHERE ID = ?";
        try (Connection conn = CheckSQLiteDb.connect(); PreparedStatement ps = conn.prepareStatement(sql)) {
            String[] values = {c.getCompanyName(), c.getAddress(), c.getCity(), c.getState(), c.getZip(),
                c.getPhoneNo(), c.getEmail(), c.getGstn(), c.getPanNo(), c.getTinNo(), c.getCstNo(),
                c.getHost(), c.getUseLogin()};
            for (int i = 0; i < values.length; i++) {
                ps.setString(i + 1, values[i]);
            }
            if (!isNew) {
                ps.setLong(values.length + 1, c.getId());
            }
            ps.executeUpdate();
            if (isNew) {
                try (ResultSet rs = conn.createStatement().executeQuery("SELECT last_insert_rowid()")) {
                    rs.next();
                    c.setId(rs.getLong(1));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return c.getId();
    }

    /** The given company becomes the only default one. */
    public void setDefault(long id) {
        try (Connection conn = CheckSQLiteDb.connect();
                PreparedStatement ps = conn.prepareStatement(
                        "UPDATE COMPANY_CONFIG SET IS_DEFAULT = CASE WHEN ID = ? THEN 'Y' ELSE 'N' END")) {
            ps.setLong(1, id);
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private ArrayList<CompanyDetail> query(String sql, Object param) {
        ArrayList<CompanyDetail> list = new ArrayList<>();
        try (Connection conn = CheckSQLiteDb.connect(); PreparedStatement ps = conn.prepareStatement(sql)) {
            if (param != null) {
                ps.setObject(1, param);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    CompanyDetail c = new CompanyDetail();
                    c.setId(rs.getLong("ID"));
                    c.setCompanyName(text(rs, "COMPANY_NAME"));
                    c.setAddress(text(rs, "ADDRESS"));
                    c.setCity(text(rs, "CITY"));
                    c.setState(text(rs, "STATE"));
                    c.setZip(text(rs, "ZIP"));
                    c.setPhoneNo(text(rs, "PHONE_NO"));
                    c.setEmail(text(rs, "EMAIL"));
                    c.setGstn(text(rs, "GSTN"));
                    c.setPanNo(text(rs, "PAN_NO"));
                    c.setTinNo(text(rs, "TIN_NO"));
                    c.setCstNo(text(rs, "CST_NO"));
                    c.setHost(text(rs, "HOST"));
                    c.setUseLogin(text(rs, "USE_LOGIN"));
                    list.add(c);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String text(ResultSet rs, String column) throws SQLException {
        String s = rs.getString(column);
        return s == null ? "" : s;
    }

}
