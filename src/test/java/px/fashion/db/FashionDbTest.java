/*
 * Checks the tailoring order tables against a test database: their creation, and saving and
 * loading customers, technicians, garments, the order settings and order payments. Setup starts
 * the database and runs the table check once; most tests write rows under fixed ids and read them
 * back through the matching loader. A missing row comes back as an object with id 0 rather than
 * null, as two assertions show.
 */
package px.fashion.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.fashion.db.db.customer.CustomerLoader;
import px.fashion.db.db.customer.Customer_Save;
import px.fashion.db.db.items.FSNItemLoader;
import px.fashion.db.db.items.FSNItem_Save;
import px.fashion.db.db.order.OrderConfigDb;
import px.fashion.db.db.order.OrderPayment_Loader;
import px.fashion.db.db.order.OrderPayment_Save;
import px.fashion.db.db.tech.TechnicianLoader;
import px.fashion.db.db.tech.Technician_Save;
import px.fashion.db.models.Customers;
import px.fashion.db.models.FSNItems;
import px.fashion.db.models.OrderConfig;
import px.fashion.db.models.OrderPayments;
import px.fashion.db.models.Technician;
import px.fashion.db.schema.check.FSN_Tables;
import testutil.TestDb;

public class FashionDbTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new FSN_Tables().check();
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void checkCreatesTheOrderTablesOnceAndKeepsTheirRows() throws Exception {
        // The database catalog is counted for tables whose names match FSN_%, where the underscore
        // in LIKE also matches any single character.
        String tables = "SELECT COUNT(*) FROM SYS.SYSTABLES WHERE TABLENAME LIKE 'FSN_%'";
        assertEquals(8, TestDb.count(tables));
        Customers c = new Customers();
        c.setId(7001);
        c.setCustPhone("555-7001");
        new Customer_Save().insert(c);
        // A second check must neither add tables nor lose the customer just inserted.
        new FSN_Tables().check();
        assertEquals(8, TestDb.count(tables));
        assertEquals(7001, new CustomerLoader().getById(7001).getId());
    }

    @Test
    public void customersComeBackByIdPhoneAndSearch() {
        Customers c = new Customers();
        c.setId(101);
        c.setLedgerId(101);
        c.setCustName("ASHA RAO");
        c.setCustPhone("9800000001");
        c.setCustAddress("MG ROAD");
        assertTrue(new Customer_Save().insert(c));
        CustomerLoader loader = new CustomerLoader();
        assertEquals("ASHA RAO", loader.getById(101).getCustName());
        assertEquals(101, loader.getByPhone("9800000001").getId());
        // An unknown phone yields a customer with id 0, not null.
        assertEquals(0, loader.getByPhone("0000").getId());
        // search takes a LIKE pattern, so the caller supplies the % wildcards.
        assertEquals(1, loader.search("%ASHA%").size());
        c.setCustAddress("PARK STREET");
        assertTrue(new Customer_Save().update(c));
        assertEquals("PARK STREET", loader.getById(101).getCustAddress());
    }

    @Test
    public void techniciansComeBackAndTheirPhoneIsKnown() {
        Technician t = new Technician();
        t.setId(201);
        t.setTechName("RAVI");
        t.setPhoneNo("9700000002");
        // Technician and payment inserts return a count, 1 here, while the customer insert returns
        // true.
        assertEquals(1, new Technician_Save().insert(t));
        TechnicianLoader loader = new TechnicianLoader();
        assertTrue(loader.checkIfExists("9700000002"));
        assertFalse(loader.checkIfExists("9700000003"));
        assertEquals("RAVI", loader.getByPhone("9700000002").getTechName());
        assertEquals("9700000002", loader.getById(201).getPhoneNo());
        assertEquals(1, loader.search("%RAV%").size());
        // A count of 1 from loadAll assumes no other test adds a technician.
        assertEquals(1, loader.loadAll().size());
    }

    @Test
    public void garmentsComeBackWithTheirCharges() {
        FSNItems item = new FSNItems();
        item.setId(301);
        item.setItemName("SHIRT");
        item.setMeasurementType("UPPER");
        item.setMakingCharge(450.5);
        item.setIsActive("Y");
        new FSNItem_Save().insert(item);
        FSNItemLoader loader = new FSNItemLoader();
        // Charges are doubles, so they are compared within 0.001.
        assertEquals(450.5, loader.getById(301).getMakingCharge(), 0.001);
        assertEquals("UPPER", loader.search("SH%").get(0).getMeasurementType());
        item.setMakingCharge(500);
        new FSNItem_Save().update(item);
        // get(0) is this garment because it is the only one saved.
        assertEquals(500, loader.loadAll().get(0).getMakingCharge(), 0.001);
    }

    @Test
    public void theOneOrderConfigRowIsInsertedThenUpdated() throws Exception {
        OrderConfig config = new OrderConfig();
        config.setPrintName("TAILORING ORDER");
        config.setSalesLedgerAc(11);
        // The first save inserts the settings row and the second updates it, leaving one row with
        // id 1 that keeps the print name and ledger from the first save and the prefix from the
        // second.
        new OrderConfigDb().save(config);
        config.setVchPrefix("ORD");
        new OrderConfigDb().save(config);
        OrderConfig back = new OrderConfigDb().getConfig();
        assertEquals(1, back.getId());
        assertEquals("TAILORING ORDER", back.getPrintName());
        assertEquals("ORD", back.getVchPrefix());
        assertEquals(11, back.getSalesLedgerAc());
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM FSN_ORDER_CONFIG"));
    }

    @Test
    public void aPaymentKeepsItsCashAndBankLedgersApart() {
        OrderPayments p = new OrderPayments();
        p.setId(401);
        p.setOrderId(55);
        p.setCashLedgerId(16);
        p.setBankLedgerId(13);
        p.setCashAmount(100);
        p.setBankAmount(250);
        assertEquals(1, new OrderPayment_Save().insert(p));
        OrderPayments back = new OrderPayment_Loader().byId(401);
        assertEquals(16, back.getCashLedgerId());
        assertEquals(13, back.getBankLedgerId());
        assertEquals(250, back.getBankAmount(), 0.001);
        assertEquals(1, new OrderPayment_Loader().byOrderId(55).size());
        // A missing payment id yields an object with id 0.
        assertEquals(0, new OrderPayment_Loader().byId(999).getId());
    }

}
