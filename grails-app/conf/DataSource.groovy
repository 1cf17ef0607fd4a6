dataSource {
    pooled = true
    driverClassName = "org.hsqldb.jdbcDriver"
    username = "sa"
    password = ""
    dbCreate = "create-drop"
    url = "jdbc:hsqldb:mem:hciDB"
}
hibernate {
    cache.use_second_level_cache = false
    cache.use_query_cache = false
}
