package com.ericsson.ere.naming;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DefaultSwingNamingStrategy implements NamingStrategy
    {
        /**
         * The result always ends in "_" plus the index, for example "OK_3" for a button with the
         * text "OK" at index 3.
         */
        public String createComponentName(Component comp, int index) {
            String name = null;

            // If comp is an AbstractButton with text
            if (comp instanceof AbstractButton)
                name = getButtonName((AbstractButton) comp);

            // Otherwise construct from scratch
            if (name == null || "".equals(name))
                {
                    // An anonymous class has an empty simple name, so the name is built from its
                    // base type plus the enclosing class, for example "JPanel-MyDialog".
                    if (comp.getClass().isAnonymousClass())
                        {
                            // We want like the first occurring super class or one of the
                            // implemented interfaces.

                            Class<?> clazz = getBaseClassFor(comp);
                            name = clazz.getSimpleName() + "-";

                            String suffix = comp.getClass().getName();
                            suffix = suffix.substring(suffix.lastIndexOf('.') + 1);
                            // Anonymous class names always contain '$', so indexOf cannot return
                            // -1 here.
                            suffix = suffix.substring(0, suffix.indexOf('$'));

                            name += suffix;
                        }
                    else
                        name = comp.getClass().getSimpleName();
                }

            return name + "_" + index;
        }
        
        
        public String normalizeName(String name)
        {
            String newName = name;
            // Slashes, dots, spaces and hyphens all become underscores, for example "a.b c" gives
            // "a_b_c".
            newName = newName.replaceAll("[/\\. -]", "_");
            // A leading Swing-style J is dropped only when an uppercase letter follows, so
            // "JButton" becomes "Button" but "Jump" is unchanged.
            if (newName.length() >= 2 && newName.charAt(0) == 'J' 
                    && Character.isUpperCase(newName.charAt(1)))
                newName = newName.substring(1);

            return newName;
                    
        }
        
        
        
        private Class<?> getBaseClassFor(Component comp)
            {
                Class<?> clazz = comp.getClass();

                Class<?> base = clazz.getSuperclass();
                // When the direct superclass is Object, the first implemented interface is more
                // descriptive.
                if (base == Object.class && clazz.getInterfaces().length > 0)
                    base = clazz.getInterfaces()[0];

                return base;
            }

        /*
         * There are mainly three tricks icons can use to presents themselves:
         * 1. When an button has text, this text will describe the buttons
         * functionality and thus should be used. 2. Else, when button has an
         * icon it might contain an ImageIcon. The description text of this
         * ImageIcon
         * could be a path to a file contained within a jar file. If so the
         * filename will used to denote the button. 3. Else, the simple name of
         * the class is used as tag name
         */
        private String getButtonName(AbstractButton button) //NOPMD
            {
                String name = button.getText(); // 1

                if (name == null || "".equals(name))
                    {
                        Icon icon = button.getIcon();
                        if (icon != null && icon instanceof ImageIcon)
                            {
                                String iconDesc = ((ImageIcon) icon).getDescription();
                                if (looksLikeAFileName(iconDesc))
                                    {
                                        name = iconDesc;
                                        // Cut name to exclude extension and path
                                        name = name.substring(name.lastIndexOf('/') + 1);
                                        // The regex in looksLikeAFileName guarantees a slash and a
                                        // dot after it, so both substring calls find their
                                        // markers.
                                        name = name.substring(0, name.lastIndexOf('.'));
                                    }
                            }
                    }

                return name;
            }

        private boolean looksLikeAFileName(String str)
            {
                // Matches a description that contains a slash and ends in a filename with a
                // letter-only extension, for example "img/open.png".
                String regex = ".*/[^/]+\\.[a-zA-Z]+";
                return str != null && str.matches(regex);
            }

    }
