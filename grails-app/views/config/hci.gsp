<%-- Placeholder: the page is precompiled as gsp_eneraptorWebApp_confighci_gsp (gsp/views.properties). --%>
